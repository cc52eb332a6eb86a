package org.obvaren.valvofen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activity.ActivityMainHome;
import com.activity.ActivityWelcome;
import com.common.CommonUntil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/**
 * Starts the stand-in server in the test JVM, with its seed state, and points the app at it.
 */
public abstract class ServerTest {

    protected static final String TOKEN = "seed-token-1";

    @Before
    public void startServer() {
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Runs the main looper until the condition holds: OkHttp answers on its own threads and posts
     * the reply to the main thread.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            looper.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        looper.idle();
    }

    /**
     * The load-more gesture, once the layout takes it; the footer's animation then calls the
     * screen's listener. Runs the clock until the reply has ended the load-more.
     */
    protected static void loadMore(SmartRefreshLayout refresh) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        waitFor(() -> {
            looper.idleFor(Duration.ofMillis(500));
            return refresh.autoLoadMore();
        });
        waitFor(() -> {
            looper.idleFor(Duration.ofMillis(500));
            return refresh.getState() == RefreshState.None;
        });
    }

    /**
     * Lets the next tap through CommonUntil's double-tap guard, whose last tap may be from an
     * earlier test with a later clock: marks a tap now, then moves the clock a second on.
     */
    protected static void pastTapGuard() {
        CommonUntil.onClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Lays the view out 1080 px wide and 20000 px tall, so a list binds all its rows; returns it. */
    protected static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** The view of the pager's page at that position (R.id.viewpager), or null before it is made. */
    protected static View pageView(Activity host, int position) {
        ViewPager pager = laidOut((ViewPager) host.findViewById(R.id.viewpager));
        return pager.getAdapter() == null ? null
                : ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** The first view under root (itself included) whose text is exactly this, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the launcher, then opens the main screen with the intent the launcher starts. */
    protected static ActivityMainHome startMain() {
        Activity welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ActivityMainHome.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** Taps what shows the text under root (or its row), past CommonUntil.onClick's double-tap guard. */
    protected static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) throw new AssertionError("nothing shows " + text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        pastTapGuard();
        v.performClick();
    }

    /** Taps the main screen's bottom tab with this title; the tab bar is the last view of its page. */
    protected static void tapTab(ActivityMainHome main, String title) {
        ViewGroup page = (ViewGroup) main.findViewById(R.id.tabcontent).getParent();
        tapText(laidOut(page.getChildAt(page.getChildCount() - 1)), title);
    }

    /** Taps the 我的 tab and returns its page once the fragment is there. */
    protected static View mineTab(ActivityMainHome main) {
        tapTab(main, "我的");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("11") != null);
        return main.getSupportFragmentManager().findFragmentByTag("11").getView();
    }

    /** The window of the latest showing dialog that shows the text, or null. */
    protected static View dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View window = shown.get(i).getWindow().getDecorView();
            if (shown.get(i).isShowing() && withText(window, text) != null) return window;
        }
        return null;
    }

    /** The text of the last toast that BaseActivity.Toast showed, or null. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }
}
