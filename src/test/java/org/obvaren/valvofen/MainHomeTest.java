package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.activity.ActivityLogin;
import com.activity.ActivityMainHome;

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
        tapTab(main, "购物车");
        assertEquals(ActivityLogin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("2"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isVisible());
    }

    @Test
    public void theFirstBackPressShowsTheHintAndTheSecondExits() {
        ActivityMainHome main = startMain();
        main.onBackPressed();
        waitFor(() -> main.getString(R.string.tips_exit).equals(toastText()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDifferentStoredVersionOffersTheUpdateAndDownloadsOnConsent() {
        Application app = RuntimeEnvironment.getApplication();
        startMain();
        assertNull(dialogWith(app.getString(R.string.tips_apk_update)));
        String apk = BackendServer.baseUrl() + "apps/download/app.apk";
        LSharePreference.getInstance(app).setString("android_code", "9.9.9");
        LSharePreference.getInstance(app).setString("download_android", apk);
        Robolectric.buildActivity(ActivityMainHome.class).setup();
        View update = dialogWith(app.getString(R.string.tips_apk_update));
        assertNotNull(withText(update, app.getString(R.string.tips_find_update) + "\n"
                + app.getString(R.string.tips_current_version) + "1.0.0\n" + app.getString(R.string.tips_find_version) + "9.9.9"));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(update, app.getString(R.string.tips_update));
        tapText(dialogWith("同意"), "同意");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(downloads).getRequestCount() > 0);
        Cursor request = downloads.query(new DownloadManager.Query());
        assertEquals(1, request.getCount());
        assertTrue(request.moveToFirst());
        assertEquals(apk, request.getString(request.getColumnIndex(DownloadManager.COLUMN_URI)));
    }
}
