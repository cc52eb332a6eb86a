/*
 * Checks that the feedback list screen, opened with the test token stored, fills its RecyclerView
 * from the server and shows the expected text on its first row.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityMemberSuggestion;
import com.common.UserUntil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * My feedback list: the screen loads apps/member/suggestion from the stand-in and lists the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberSuggestionTest extends ServerTest {

    @Test
    public void listsTheMembersFeedback() {
        UserUntil.setToken(RuntimeEnvironment.getApplication(), TOKEN);
        ActivityController<ActivityMemberSuggestion> controller =
                Robolectric.buildActivity(ActivityMemberSuggestion.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_view);
        // Waits until the adapter exists and holds at least 10 rows, since the request finishes
        // asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        // measure(0, 0) passes UNSPECIFIED specs; the 4000 px layout that follows creates row
        // views, so child 0 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("建议12：希望增加更多商品分类", first.getText().toString());
    }
}
