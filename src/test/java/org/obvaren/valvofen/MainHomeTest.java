/*
 * Exercises the main screen's shell through Robolectric against the backend server: a tab that
 * needs login, the two-press exit, the version check that offers and downloads an update, a news
 * screen's title popup, and the unread badge on the bottom tabs. Login state is set through
 * UserUntil and the stored token before the screen that reads it is built. Server rows are edited
 * in place through BackendServer.table to act as changes made elsewhere. The badge helper finds
 * the bottom bar as the last child of the tab content's parent and climbs from a tab title to its
 * badge.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.activity.ActivityInformations;
import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;
import com.activity.ActivityMyMessage;
import com.common.UserUntil;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.utilslibrary.LSharePreference;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** The main screen: its login-guarded tabs, the double back press and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest extends ServerTest {

    @Test
    public void aCheckLoginTabAsksALoggedOutUserToLogInAndDoesNotSwitch() {
        ActivityMainHome main = startMain();
        // This tab is guarded by login, so a logged-out tap starts the login screen instead of
        // switching tabs.
        tapTab(main, "购物车");
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The switch is refused: no fragment was added under tag 2, and the fragment under tag 0
        // is still the visible one.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("2"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }

    @Test
    public void theFirstBackPressShowsTheHintAndTheSecondExits() {
        ActivityMainHome main = startMain();
        main.onBackPressed();
        // The hint toast may post after the call, so it is waited for; the first press must not
        // finish the activity.
        waitFor(() -> main.getString(R.string.tips_exit).equals(toastText()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDifferentStoredVersionOffersTheUpdateAndDownloadsOnConsent() {
        Application app = RuntimeEnvironment.getApplication();
        startMain();
        // With nothing stored yet, the first start shows no update dialog.
        assertNull(dialogWith(app.getString(R.string.tips_apk_update)));
        String apk = BackendServer.baseUrl() + "apps/download/app.apk";
        // A stored android_code that differs from the app's 1.0.0, together with a
        // download_android URL, is what the next start compares and offers.
        LSharePreference.getInstance(app).setString("android_code", "9.9.9");
        LSharePreference.getInstance(app).setString("download_android", apk);
        // A second main screen is built so that its start reads the stored values; the one started
        // above has already run its check.
        Robolectric.buildActivity(ActivityMainHome.class).setup();
        View update = dialogWith(app.getString(R.string.tips_apk_update));
        // The message joins three lines: the find-update text, the current version 1.0.0 and the
        // found version 9.9.9.
        assertNotNull(withText(update, app.getString(R.string.tips_find_update) + "\n"
                + app.getString(R.string.tips_current_version) + "1.0.0\n" + app.getString(R.string.tips_find_version) + "9.9.9"));

        // Granted before the update tap, so the download can begin after the consent dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(update, app.getString(R.string.tips_update));
        tapText(dialogWith("同意"), "同意");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download is enqueued asynchronously; once a request exists, the query must return
        // exactly one, carrying the stored URL.
        waitFor(() -> shadowOf(downloads).getRequestCount() > 0);
        Cursor request = downloads.query(new DownloadManager.Query());
        assertEquals(1, request.getCount());
        assertTrue(request.moveToFirst());
        assertEquals(apk, request.getString(request.getColumnIndex(DownloadManager.COLUMN_URI)));
    }

    @Test
    public void theTitlePopupOpensMessagesDialsTheServiceAndGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        startMain(); // the launcher stores callphone
        // Login and token are stored before the news screen is built, so the message entry of its
        // popup can open the messages screen.
        UserUntil.Login(app);
        UserUntil.setToken(app, TOKEN);
        ActivityInformations news = Robolectric.buildActivity(ActivityInformations.class).setup().get(); // HomeAdapter's news_list
        popupTap(news, R.id.ll_message);
        assertEquals(ActivityMyMessage.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());

        popupTap(news, R.id.ll_kefu);
        tapText(dialogWith(app.getString(R.string.tips_callphone)), app.getString(R.string.confirm));
        Intent dial = shadowOf(news).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in, with no call placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());

        popupTap(news, R.id.ll_home);
        assertEquals(ActivityMainHome.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        // Going home also finishes the news screen.
        assertTrue(news.isFinishing());
    }

    @Test
    public void aLoggedInUserGetsTheUnreadBadgeOnTheMineTabUntilAllIsRead() {
        Application app = RuntimeEnvironment.getApplication();
        UserUntil.Login(app);
        UserUntil.setToken(app, TOKEN);
        ActivityMainHome main = startMain();
        // The badge appears once the unread count request returns for the logged-in user; the home
        // tab's badge stays gone.
        waitFor(() -> badge(main, "我的").getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, badge(main, "首页").getVisibility());

        for (String table : new String[]{"messages", "news_messages"}) { // read elsewhere
            // Rows are edited in place in the server's tables, so the next count request sees them
            // as read.
            for (JsonElement row : BackendServer.table(table)) row.getAsJsonObject().addProperty("is_read", "1");
        }
        tapTab(main, "我的"); // the mine tab reads the count again
        waitFor(() -> badge(main, "我的").getVisibility() == View.GONE);
    }

    /** The unread badge of the bottom tab with this title. */
    private static View badge(ActivityMainHome main, String title) {
        // The bottom bar is taken as the last child of the parent of tabcontent, and it is laid
        // out so withText can find the title.
        ViewGroup page = (ViewGroup) main.findViewById(R.id.tabcontent).getParent();
        View tab = withText(laidOut(page.getChildAt(page.getChildCount() - 1)), title);
        while (tab.findViewById(R.id.TvNum) == null) tab = (View) tab.getParent();
        return tab.findViewById(R.id.TvNum);
    }

    /** Taps the screen's title toggle, then that entry of the popup it shows. */
    private static void popupTap(Activity screen, int entry) {
        screen.findViewById(R.id.iv_img).performClick();
        // Robolectric records the most recently shown PopupWindow on the application, and that is
        // how the popup opened by iv_img is reached.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(entry).performClick();
        // Each entry closes the popup besides doing its action.
        assertFalse(popup.isShowing());
    }
}
