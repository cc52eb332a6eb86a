/*
 * Runs Robolectric tests of company screens against the server stubs. openCompany goes through the
 * app's own navigation helper and waits for the company name. texts lays a list out and reads one
 * text per row, and collectIcon reads which resource the collect button's background came from.
 * Collect changes are checked by opening the page again, so the server must keep them. The map
 * tests depend on the located point and the companies' coordinates, which set the order, the
 * distances and each marker's position on screen.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityApplyCompany;
import com.activity.ActivityCompany;
import com.activity.ActivityCompanyIndex;
import com.activity.mapactivity.ActivityOverlayMap;
import com.activity.mapactivity.ActivitySetAddressMap;
import com.common.GoToActivity;
import com.common.UserUntil;
import com.view.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Companies: the shop page and its collect, the directory, the near list and the address picker.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest extends ServerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void companyPageLoadsAndCollectToggles() {
        // Only this test logs in, because collect and the edit button need a logged-in owner.
        UserUntil.Login(ctx);
        UserUntil.setToken(ctx, TOKEN);
        Activity page = openCompany("1");
        // The grid, coupon and list counts here are 6, 1 and 2.
        assertEquals(6, ((RecyclerView) page.findViewById(R.id.rvGridView)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_coupon)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rvView)).getAdapter().getItemCount());
        // The page starts in the not-collected state, ic_collectn.
        assertEquals(R.mipmap.ic_collectn, collectIcon(page));
        // a key other than back leaves the page open
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        // its owner may edit it: the button opens the entry form in edit mode
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnEditCode).getVisibility());
        page.findViewById(R.id.btnEditCode).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityApplyCompany.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("editable", false));

        page.findViewById(R.id.ivCollec).performClick();
        waitFor(() -> collectIcon(page) == R.mipmap.ic_collects);
        Activity again = openCompany("1");
        // A second, newly built page must show the collected icon, so the state came from the
        // server.
        assertEquals(R.mipmap.ic_collects, collectIcon(again));

        again.findViewById(R.id.ivCollec).performClick();
        waitFor(() -> collectIcon(again) == R.mipmap.ic_collectn);
        // Toggling again and reopening shows the collect was removed on the server too.
        assertEquals(R.mipmap.ic_collectn, collectIcon(openCompany("1")));
    }

    @Test
    public void directoryOpenedOnACategoryListsOnlyItsCompanies() {
        Intent intent = new Intent(ctx, ActivityCompanyIndex.class).putExtra("id", "2");
        Activity index = Robolectric.buildActivity(ActivityCompanyIndex.class, intent).setup().get();
        ViewPager pager = index.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // Opening on category "2" selects pager page 2.
        assertEquals(2, pager.getCurrentItem()); // 全部, 机械设备, 电子电工
        RecyclerView list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_view);
        waitFor(() -> !texts(list, R.id.tvName).isEmpty());
        // Only the three companies of that category appear, in this order.
        assertEquals(Arrays.asList("浦江电子科技有限公司", "明珠电气有限公司", "普陀电子元件有限公司"), texts(list, R.id.tvName));
    }

    @Test
    public void nearListIsOrderedByDistance() {
        // the located point is 31.2304,121.4737: company 1 is 362 m away, company 12 in Suzhou 85 km
        List<String> nearest = Arrays.asList("申城机械制造有限公司", "浦江电子科技有限公司", "华东化工材料有限公司", "明珠电气有限公司",
                "静安纺织服饰有限公司", "东方重工设备有限公司", "虹口服装辅料有限公司", "徐汇精细化工有限公司", "长宁自动化设备有限公司",
                "普陀电子元件有限公司", "闵行塑胶原料有限公司", "苏州丝绸织造有限公司");
        Activity map = Robolectric.buildActivity(ActivityOverlayMap.class).setup().get();
        RecyclerView list = map.findViewById(R.id.rv_nav);
        // Waits until all 12 companies are in the list before comparing the order.
        waitFor(() -> texts(list, R.id.tvName).size() == 12);
        assertEquals(nearest, texts(list, R.id.tvName));
        // A distance below a kilometre shows in whole metres with an "m" suffix.
        assertEquals("362m", texts(list, R.id.tvDistance).get(0));

        // the near_list tab of the main screen
        Activity main = startMain();
        ViewGroup root = (ViewGroup) main.findViewById(R.id.tabcontent).getParent();
        tapText(laidOut(root.getChildAt(root.getChildCount() - 1)), "附近"); // the footer, after the tab
        waitFor(() -> main.findViewById(R.id.rv_nav) != null);
        RecyclerView tab = main.findViewById(R.id.rv_nav);
        waitFor(() -> texts(tab, R.id.tvName).size() == 12);
        assertEquals(nearest, texts(tab, R.id.tvName));
    }

    @Test
    public void addressPickerReturnsThePickedPlace() {
        Activity picker = Robolectric.buildActivity(ActivitySetAddressMap.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_around);
        // Nearby places must load first, so the search result replaces a list that already exists.
        waitFor(() -> !texts(list, R.id.locationpois_name).isEmpty());
        ((EditText) picker.findViewById(R.id.et_search)).setText("外滩");
        picker.findViewById(R.id.iv_search).performClick();
        waitFor(() -> texts(list, R.id.locationpois_name).get(0).equals("外滩"));
        list.getChildAt(0).performClick();
        // Picking a row opens a confirm dialog, and tapping its confirm text returns the result.
        tapText(dialogWith(ctx.getString(R.string.confirm)), ctx.getString(R.string.confirm));

        // The picker finishes with result code 1 and sends the area, street address and rounded
        // coordinates as string extras.
        assertEquals(1, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("上海市,上海市,黄浦区", result.getStringExtra("map_province"));
        assertEquals("中山东一路外滩", result.getStringExtra("address"));
        assertEquals("31.24", result.getStringExtra("lat"));
        assertEquals("121.49", result.getStringExtra("lng"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void homeNearItemOpensTheMapWhoseMarkersCityPickAndListLeadToCompanies() {
        // Location permissions are granted first because this test reaches the map from the home
        // screen's location item.
        shadowOf((Application) ctx).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = startMain();
        TextView search = main.findViewById(R.id.tv_sou);
        waitFor(() -> search.getText().toString().equals("搜索产品、企业")); // the navigation bar has loaded
        pastTapGuard();
        main.findViewById(R.id.ll_loc).performClick(); // navigation item 0: near_list
        // Waits because the map is started after the tap rather than at once.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityOverlayMap.class.getName(), next.getComponent().getClassName());
        Activity map = Robolectric.buildActivity(ActivityOverlayMap.class, next).setup().get();
        RecyclerView list = map.findViewById(R.id.rv_nav);
        waitFor(() -> texts(list, R.id.tvName).size() == 12);

        // company 1's marker: 54 px east, 71 px north of the located centre at zoom 15
        View mapView = map.findViewById(R.id.gMapView);
        // The centre is the located point, so adding 54 to x goes east and subtracting 71 from y
        // goes north, since screen y grows downward.
        float x = mapView.getWidth() / 2f + 54, y = mapView.getHeight() / 2f - 71;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Moves the main looper's clock on two seconds so the delayed marker handling runs before
        // the drawer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SlidingDrawer) map.findViewById(R.id.wp)).isOpened());

        map.findViewById(R.id.tool_city).performClick(); // 上海市 / 上海市 / 徐汇区
        View wheel = dialogWith(ctx.getString(R.string.common_pick_area));
        ((WheelView) wheel.findViewById(R.id.common_wheel_district)).setCurrentItem(1);
        wheel.findViewById(R.id.common_wheel_ok).performClick();
        waitFor(() -> texts(list, R.id.tvName).get(0).equals("徐汇精细化工有限公司"));
        assertEquals("徐汇区", ((TextView) map.findViewById(R.id.tool_city)).getText().toString());

        list.getChildAt(0).performClick();
        Intent company = shadowOf(map).getNextStartedActivity();
        assertEquals(ActivityCompany.class.getName(), company.getComponent().getClassName());
        // The first row opens company 7, the 徐汇 company now at the top.
        assertEquals("7", company.getStringExtra("id"));

        map.findViewById(R.id.tool_city).performClick(); // 江苏省 / 苏州市 / 姑苏区
        View jiangsu = dialogWith(ctx.getString(R.string.common_pick_area));
        ((WheelView) jiangsu.findViewById(R.id.common_wheel_province)).setCurrentItem(3);
        ((WheelView) jiangsu.findViewById(R.id.common_wheel_city)).setCurrentItem(1);
        jiangsu.findViewById(R.id.common_wheel_ok).performClick();
        waitFor(() -> texts(list, R.id.tvName).get(0).equals("苏州丝绸织造有限公司"));
    }

    /** Opens the shop page the way the feed, map and search do, and waits until it has loaded. */
    private Activity openCompany(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GoToActivity.gotoCompany(ctx, bundle);
        // gotoCompany starts from the application context, so the intent is read from the
        // application's shadow rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(ActivityCompany.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_Company);
        // The page counts as loaded once its name shows company 1's name, so openCompany fits only
        // id "1".
        waitFor(() -> name.getText().toString().equals("申城机械制造有限公司"));
        return page;
    }

    private static int collectIcon(Activity page) {
        // The resource id the background drawable was created from tells the collected and
        // not-collected icons apart.
        return shadowOf(page.findViewById(R.id.ivCollec).getBackground()).getCreatedFromResId();
    }

    /** The texts of the given view in the list's rows, after laying the list out. */
    private static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows without the requested view are skipped, so the result can be shorter than the
            // child count, and it only covers rows laid out.
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }
}
