/*
 * Covers the supply and buying-request screens: the 供应 and 求购 tabs of the main screen reached
 * through startMain, the details they open, the category picker that hands its choice back as a
 * result, and the two category screens with search. Their lists live in ViewPager pages. The
 * helpers page, supplyList and classifyList reach a page's ListView through the adapter's fragment
 * view and poll until it holds the expected rows. Taps that start a screen are read back with
 * getNextStartedActivity and rebuilt with Robolectric. No login step runs in this class.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityApplyDetail;
import com.activity.ActivityAsToBuyDetail;
import com.activity.ActivityAskToBuyClassify;
import com.activity.ActivityAsktobuySelectionSort;
import com.activity.ActivityMainHome;
import com.cjj.MaterialRefreshLayout;
import com.quarevex.FragmentSupply;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The supply tab and its detail, the buying requests tab and the category picker. */
@RunWith(RobolectricTestRunner.class)
public class SupplyTest extends ServerTest {

    @Test
    public void theSupplyTabShowsTheCategoriesAndACategorysList() {
        FragmentSupply supply = openSupplyTab(startMain());
        // The supply tab builds one category tab per category in the reply; the seed holds four.
        assertEquals(4, supply.binding.tabs.getTabCount());
        assertNotNull(withText(supply.binding.tabs, "纺织服装"));
        assertNotNull(withText(supplyList(supply, 0), "供应小型数控车床"));

        // Clicking the tab's own view switches the pager, and supplyList waits for getCurrentItem
        // to follow.
        supply.binding.tabs.getTabAt(1).view.performClick(); // 电子电工
        ListView list = supplyList(supply, 1);
        for (String title : Arrays.asList("供应贴片电阻", "供应单片机开发板", "供应铜芯电线", "供应五孔插座")) {
            assertNotNull(title, withText(list, title));
        }
        // Page 1 lists only its own category, so the lathe from page 0 is absent.
        assertNull(withText(list, "供应小型数控车床"));
    }

    @Test
    public void aTappedSupplyOpensItsDetail() {
        ActivityMainHome main = startMain();
        ListView list = supplyList(openSupplyTab(main), 0);
        // Moves the clock past the double-tap guard before the row tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Clicks the third row, at position 2, with the id set to the position.
        list.performItemClick(list.getChildAt(2), 2, 2); // 现货供应不锈钢球阀
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityApplyDetail.class.getName(), next.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(ActivityApplyDetail.class, next).setup().get();
        waitFor(() -> "现货供应不锈钢球阀".equals(text(detail, R.id.tv_title)));
        assertEquals("申城机械制造有限公司", text(detail, R.id.tv_company_name));
        // The detail's recommendation list holds three items.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
    }

    @Test
    public void theBuyingRequestListPagesAndATapOpensTheDetail() {
        ActivityMainHome main = startMain();
        tapText(footer(main), "求购");
        // The 求购 fragment is found under tag "4" once the tab switch has committed.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("4") != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        // The first page of the buying-request list has ten rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        MaterialRefreshLayout refresh = tab.findViewById(R.id.refresh);
        refresh.autoRefreshLoadMore();
        // Worked paging: the second page adds four, giving 10 + 4 = 14.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        refresh.autoRefreshLoadMore();
        // The third load returns nothing; the screen shows tips_no_more, and the count stays at
        // 14.
        waitFor(() -> main.getString(R.string.tips_no_more).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(14, list.getAdapter().getItemCount());

        // tapText walks up from the title to the row that holds the click listener.
        tapText(laidOut(list), "求购真丝面料");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityAsToBuyDetail.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ActivityAsToBuyDetail.class, next).setup().get();
        waitFor(() -> "求购真丝面料".equals(text(detail, R.id.tv_title)));
    }

    @Test
    public void thePickerReturnsOneCategoryAsTheCodeBuildsIt() {
        // The picker reads its categories from the urlString extra, so this JSON takes the place
        // of a server reply; it lists two categories.
        String form = "{\"code\":\"40000\",\"hint\":\"\",\"list\":{\"detail\":{\"category_pic\":\"\"},"
                + "\"category\":[{\"cid\":\"1\",\"name\":\"机械设备\"},{\"cid\":\"2\",\"name\":\"电子电工\"}]}}";
        Activity picker = Robolectric.buildActivity(ActivityAsktobuySelectionSort.class,
                new Intent().putExtra("urlString", form)).setup().get();
        // The condition is already true, so this only idles the main looper once and lets the
        // screen bind the list.
        waitFor(() -> true);
        ListView list = laidOut((ListView) picker.findViewById(R.id.listviews));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // With both categories picked, OK is refused with tips_choose_one_category and the screen
        // stays open.
        list.performItemClick(list.getChildAt(1), 1, 1);
        picker.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> picker.getString(R.string.tips_choose_one_category).equals(toastText()));
        assertFalse(picker.isFinishing());

        // Tapping a picked row again toggles it off, leaving only 电子电工.
        list.performItemClick(list.getChildAt(0), 0, 0); // un-picks 机械设备
        // tv2 shows the picked name wrapped in quotes and followed by a space.
        assertEquals("\"电子电工\" ", text(picker, R.id.tv2));
        picker.findViewById(R.id.btn_ok).performClick();
        assertTrue(picker.isFinishing());
        // The picker finishes with result code 3.
        assertEquals(3, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The id list holds the cid followed by a comma, "2,", and the name list holds the same
        // quoted text as tv2.
        assertEquals(Arrays.asList("2,"), result.getStringArrayListExtra("id"));
        assertEquals(Arrays.asList("\"电子电工\" "), result.getStringArrayListExtra("name"));
    }

    @Test
    public void theSupplyCategoryScreenSearchesItsPageAndOpensADetail() {
        // The screen is passed to helpers that take ActivityAskToBuyClassify, which compiles only
        // because ActivityApplyClassify is assignable to it; both screens share binding, tabs,
        // pager and search.
        ActivityApplyClassify screen = Robolectric.buildActivity(ActivityApplyClassify.class).setup().get(); // apply_list route
        classifyList(screen, 0, 4); // 机械设备
        assertEquals(4, screen.binding.tabs.getTabCount());
        assertNotNull(withText(screen.binding.tabs, "纺织服装"));
        search(screen, "球阀");
        // Searching 球阀 narrows page 0 from four rows to one.
        ListView list = classifyList(screen, 0, 1);
        assertNotNull(withText(list, "现货供应不锈钢球阀"));
        Intent next = tapFirst(screen, list);
        assertEquals(ActivityApplyDetail.class.getName(), next.getComponent().getClassName());
        // The started detail carries the row's id as the "id" extra.
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void theBuyingRequestCategoryScreenSwitchesTabsSearchesAndOpensADetail() {
        ActivityAskToBuyClassify screen = Robolectric.buildActivity(ActivityAskToBuyClassify.class).setup().get(); // need_list route
        classifyList(screen, 0, 4);
        screen.binding.tabs.getTabAt(1).view.performClick(); // 电子电工
        ListView list = classifyList(screen, 1, 4);
        assertNotNull(withText(list, "求购屏蔽电缆"));
        // Page 1 lists only 电子电工 requests.
        assertNull(withText(list, "求购二手数控车床"));
        search(screen, "电源");
        // The search applies to the page currently shown, page 1, and leaves one row.
        list = classifyList(screen, 1, 1);
        Intent next = tapFirst(screen, list);
        assertEquals(ActivityAsToBuyDetail.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("id"));
    }

    /** Taps the 供应 footer tab; returns it once its category tabs have come. */
    private static FragmentSupply openSupplyTab(ActivityMainHome main) {
        tapText(footer(main), "供应");
        // The supply fragment is found under tag "3".
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        FragmentSupply supply = (FragmentSupply) main.getSupportFragmentManager().findFragmentByTag("3");
        // The category tabs are added only after the categories reply, so the caller gets a
        // fragment with its pager filled.
        waitFor(() -> supply.binding.tabs.getTabCount() > 0);
        return supply;
    }

    /** The main screen's footer tabs (the home tab has an rv_view of its own), laid out. */
    private static View footer(ActivityMainHome main) {
        // The footer is the third child of the parent of tabcontent, whereas ServerTest.tapTab
        // takes the last child instead.
        return laidOut(((ViewGroup) main.findViewById(R.id.tabcontent).getParent()).getChildAt(2));
    }

    /** The list of the category page at that position, laid out once its first rows have come. */
    private static ListView supplyList(FragmentSupply supply, int position) {
        // All three checks must hold at once: the pager is on that page, the page's view exists,
        // and it has rows. page is called again each time because the view appears only later.
        waitFor(() -> supply.binding.pager.getCurrentItem() == position && page(supply.binding.pager, position) != null
                && page(supply.binding.pager, position).getCount() > 0);
        return laidOut(page(supply.binding.pager, position));
    }

    private static ListView page(ViewPager pager, int position) {
        View view = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        // Null until the page's fragment has a view.
        return view == null ? null : view.findViewById(R.id.listview);
    }

    /** The list of a category screen's page at that position, laid out once it holds that many rows. */
    private static ListView classifyList(ActivityAskToBuyClassify screen, int position, int rows) {
        ViewPager pager = screen.binding.pager;
        // Waits for an exact row count, so a search result counts as done only once the list has
        // shrunk to the expected size.
        waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == position
                && page(pager, position) != null && page(pager, position).getCount() == rows);
        return laidOut(page(pager, position));
    }

    /** Types the word into the category screen's search box and taps search. */
    private static void search(ActivityAskToBuyClassify screen, String word) {
        screen.binding.edittext.setText(word);
        // The search runs on the tap; the text alone does not start it.
        screen.binding.search.performClick();
    }

    /** Taps the list's first row; returns what it starts. */
    private static Intent tapFirst(Activity screen, ListView list) {
        // Moves the clock past the double-tap guard before the row click.
        pastTapGuard();
        list.performItemClick(list.getChildAt(0), 0, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
