/*
 * Runs Robolectric tests of the industry circle with a logged-in user, set up before each test.
 * openFeed builds the feed and waits for its first 10 rows, and openDetail taps row 0 and builds
 * the detail from the intent it started for a result. row lays the list out on each call so the
 * requested position has a bound view holder. Effects are checked by opening a fresh feed or
 * detail, or by reading BackendServer's tables, so the tests check what the server stored rather
 * than only the changed views.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityCompany;
import com.activity.ActivityDorviFen;
import com.activity.ActivityDorviFenDetail;
import com.activity.ActivityDorviFenPublishNew;
import com.activity.ActivityFocusPersonDetail;
import com.activity.MultiImageSelectorActivity;
import com.common.UserUntil;
import com.dorvifen.widget.ClickShowMoreLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.BackendServer;

/**
 * The industry circle: the feed (ActivityDorviFen hosting Fragment4, as HomeAdapter's circle_list
 * opens it), a post's detail, publishing with an uploaded image, and the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest extends ServerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void login() {
        // Runs before each test, so every activity the test builds sees a logged-in user with
        // TOKEN set.
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
    }

    @Test
    public void feedPagesAndAPraiseAndACommentShowOnTheNextRead() {
        Activity feed = openFeed();
        RecyclerView rows = feed.findViewById(R.id.rv_view);
        // The large scroll reaches the end of the list, and the wait expects the count to grow
        // from openFeed's 10 to 13.
        rows.scrollBy(0, 100_000);
        waitFor(() -> rows.getAdapter().getItemCount() == 13);

        // Back to the top so rows 0 and 1 have view holders again for the taps below.
        rows.scrollToPosition(0);
        // The second row's starting count is saved rather than hard-coded, so the wait only needs
        // it to change.
        String second = text(row(feed, 1), R.id.praise_num);
        row(feed, 0).findViewById(R.id.praise).performClick();
        row(feed, 1).findViewById(R.id.praise).performClick(); // before the first reply: each reply updates its own item
        // Both praise replies must land: row 0 goes to "2" and row 1 differs from its saved value.
        waitFor(() -> "2".equals(text(row(feed, 0), R.id.praise_num)) && !second.equals(text(row(feed, 1), R.id.praise_num)));
        row(feed, 0).findViewById(R.id.comment).performClick();
        ((EditText) feed.findViewById(R.id.et_comment)).setText("同意");
        feed.findViewById(R.id.btn_send).performClick();
        // The comment bar going GONE is the sign that the send has finished.
        waitFor(() -> feed.findViewById(R.id.ll_comment).getVisibility() == View.GONE);

        // A freshly opened feed loads its counts and comments from the server, so these asserts
        // show what was stored, not the old screen's local state.
        View again = row(openFeed(), 0);
        assertEquals("2", text(again, R.id.praise_num));
        assertEquals("2", text(again, R.id.comment_num));
        ViewGroup comments = again.findViewById(R.id.comment_layout);
        // The new comment is child 1 of the comment layout, shown as the commenter's name, a colon
        // and the text.
        assertEquals("测试用户: 同意", ((TextView) comments.getChildAt(1)).getText().toString());
    }

    @Test
    public void detailCommentsThenDeletesTheCommentAndReturnsTheCount() {
        ActivityDorviFenDetail detail = openDetail(openFeed());
        ListView comments = detail.findViewById(R.id.listview);
        ((EditText) detail.findViewById(R.id.editText)).setText("好的");
        detail.findViewById(R.id.send).performClick();
        // The count goes from openDetail's 1 to 2 once the sent comment is stored and reloaded.
        waitFor(() -> comments.getAdapter().getCount() == 2);
        assertEquals("2", ((TextView) detail.findViewById(R.id.comment_num)).getText().toString());

        // Clicks position 1, the new comment; getView builds a fresh row view only to pass as the
        // clicked view.
        comments.performItemClick(comments.getAdapter().getView(1, null, comments), 1, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        // After confirming the delete only the seeded comment is left, and its text is checked
        // next.
        waitFor(() -> comments.getAdapter().getCount() == 1);
        assertEquals("欢迎欢迎！", text(comments.getAdapter().getView(0, null, comments), R.id.tv_content));

        detail.onBackPressed();
        // The back press sets result code 100 and sends the remaining comment count, "1" after the
        // delete, in the "data" bundle.
        assertEquals(100, shadowOf(detail).getResultCode());
        assertEquals("1", shadowOf(detail).getResultIntent().getBundleExtra("data").getString("commentcount"));
    }

    @Test
    public void deletingOwnPostRefreshesTheOpenFeed() {
        Activity feed = openFeed();
        ActivityDorviFenDetail detail = openDetail(feed);
        detail.findViewById(R.id.del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(detail::isFinishing);
        // Deleting post 13 must refresh the feed that is still open, so its first row becomes the
        // next post.
        waitFor(() -> content(row(feed, 0)).contains("设备维护保养季"));
    }

    @Test
    public void publishingWithAnUploadedImageLeadsTheFeed() throws Exception {
        Activity feed = openFeed();
        feed.findViewById(R.id.tv_publish).performClick();
        Intent start = shadowOf(feed).getNextStartedActivity();
        assertEquals(ActivityDorviFenPublishNew.class.getName(), start.getComponent().getClassName());
        Activity publish = Robolectric.buildActivity(ActivityDorviFenPublishNew.class, start).setup().get();
        ViewGroup tags = publish.findViewById(R.id.tagviewtype);
        // Waits for all 4 tag views to arrive before tapping any of them.
        waitFor(() -> tags.getChildCount() == 4);

        // Publishing with no text must show the prompt toast and keep the screen open.
        publish.findViewById(R.id.btn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null
                && "请输入发布内容".equals(text(ShadowToast.getLatestToast().getView(), R.id.tv_toast)));
        assertFalse(publish.isFinishing());

        RecyclerView images = publish.findViewById(R.id.rv_view);
        layout(images);
        // Child 0 of the image list is the tile that opens the image picker.
        images.getChildAt(0).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(ctx.getCacheDir(), "pick.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        // The bytes written here are later compared with what the server returns from the image
        // URL.
        Files.write(png.toPath(), bytes);
        Intent picked = new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT,
                new ArrayList<>(Arrays.asList(png.getPath())));
        // receiveResult delivers the picked file path as the picker's OK result, and the image
        // list then grows to 2 items.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, picked);
        waitFor(() -> images.getAdapter().getItemCount() == 2);

        ((EditText) publish.findViewById(R.id.publish_edit)).setText("新品发布");
        // Picks tag child 1; the new post's content is later expected to include 产品推荐.
        tags.getChildAt(1).performClick();
        publish.findViewById(R.id.btn).performClick();
        waitFor(publish::isFinishing);
        waitFor(() -> content(row(feed, 0)).contains("新品发布"));
        assertTrue(content(row(feed, 0)).contains("产品推荐"));
        // Clears the publish screen's queued start, so the next read returns the intent started by
        // the image tap.
        shadowOf(feed).clearNextStartedActivities();
        row(feed, 0).findViewById(R.id.img_single).performClick();
        String url = shadowOf(feed).getNextStartedActivity().getStringArrayListExtra("list").get(0);
        try (InputStream in = new URL(url).openStream()) {
            // The downloaded bytes must match the written file exactly, which checks the whole
            // upload and serve path.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void shareSheetCopyPutsTheLinkOnTheClipboard() {
        ActivityDorviFenDetail detail = openDetail(openFeed());
        detail.findViewById(R.id.iv_share).performClick();
        // The share sheet is the latest dialog; its tile list has to be laid out before any child
        // exists.
        RecyclerView tiles = ShadowDialog.getLatestDialog().findViewById(R.id.rv_platforms);
        layout(tiles);
        // Tile 3 is the copy tile, and its label is checked before it is clicked.
        View copy = tiles.getChildAt(3);
        assertEquals("复制链接", text(copy, R.id.tv_name));
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected link is the server's base URL plus share/circle with the id of post 13, the
        // post openDetail opened.
        assertEquals(BackendServer.baseUrl() + "share/circle?id=13",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aFeedItemCollectsAndOpensItsPosterAndItsSharedItem() {
        startMain(); // the launcher stores index_template "1": the avatar opens the poster's page
        Activity feed = openFeed();
        row(feed, 1).findViewById(R.id.collect).performClick(); // post 12
        // The label flips between 已收藏 and 收藏, and collected checks that the server table follows
        // each toggle.
        waitFor(() -> "已收藏".equals(text(row(feed, 1), R.id.collect_num)));
        assertTrue(collected("12"));
        row(feed, 1).findViewById(R.id.collect).performClick();
        waitFor(() -> "收藏".equals(text(row(feed, 1), R.id.collect_num)));
        assertFalse(collected("12"));

        row(feed, 1).findViewById(R.id.avatar).performClick();
        // The poster's page is built from the intent the avatar tap started, and its ID line shows
        // user 104.
        Activity poster = Robolectric.buildActivity(ActivityFocusPersonDetail.class, shadowOf(feed).getNextStartedActivity()).setup().get();
        assertEquals("用户ID：104", text(poster.getWindow().getDecorView(), R.id.tv_id));
        ((RecyclerView) feed.findViewById(R.id.rv_view)).scrollToPosition(6);
        row(feed, 6).findViewById(R.id.item_text_field).performClick(); // post 7 shares buying request 1
        Intent need = shadowOf(feed).getNextStartedActivity();
        assertEquals(ActivityAsToBuyDetail.class.getName(), need.getComponent().getClassName());
        assertEquals("1", need.getStringExtra("id"));
        ((RecyclerView) feed.findViewById(R.id.rv_view)).scrollToPosition(8);
        row(feed, 8).findViewById(R.id.newshare).performClick(); // post 5 shares company 2
        Intent company = shadowOf(feed).getNextStartedActivity();
        assertEquals(ActivityCompany.class.getName(), company.getComponent().getClassName());
        assertEquals("2", company.getStringExtra("id"));
    }

    /** Whether the stand-in keeps the seed user's collect of that circle post (favorite_category 5). */
    private static boolean collected(String aid) {
        // Every collects row is scanned, and each field is compared through getAsString, so
        // numeric and string JSON values both match.
        for (JsonElement e : BackendServer.table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals("1") && c.get("favorite_category").getAsString().equals("5")
                    && c.get("aid").getAsString().equals(aid)) return true;
        }
        return false;
    }

    /** The circle screen as HomeAdapter's circle_list opens it, with its first page loaded. */
    private Activity openFeed() {
        Activity feed = Robolectric.buildActivity(ActivityDorviFen.class).setup().get();
        RecyclerView rows = feed.findViewById(R.id.rv_view);
        // The adapter can still be null right after setup, so the null check comes before the
        // count check.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        layout(rows);
        return feed;
    }

    /** Taps the feed's first post (the user's own, id 13) and opens the detail it starts. */
    private ActivityDorviFenDetail openDetail(Activity feed) {
        row(feed, 0).performClick();
        // The detail is started for a result, which lets its back press return a result code and
        // the comment count to the feed.
        Intent intent = shadowOf(feed).getNextStartedActivityForResult().intent;
        assertEquals("13", intent.getStringExtra("id"));
        ActivityDorviFenDetail detail = Robolectric.buildActivity(ActivityDorviFenDetail.class, intent).setup().get();
        ListView comments = detail.findViewById(R.id.listview);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        return detail;
    }

    private static View row(Activity feed, int position) {
        RecyclerView rows = feed.findViewById(R.id.rv_view);
        layout(rows);
        // findViewHolderForAdapterPosition returns null for a position outside the laid-out rows,
        // so callers scroll first for later positions.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String content(View row) {
        // The post body is read from the ClickShowMoreLayout's own text.
        return ((ClickShowMoreLayout) row.findViewById(R.id.item_text_field)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs give the view a fixed size, so a RecyclerView creates the rows
        // that fit that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
