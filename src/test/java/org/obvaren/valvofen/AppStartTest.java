/*
 * Runs two Robolectric tests of the launcher against the server stubs. They use waitFor, laidOut
 * and toastText inherited from ServerTest. The first follows the welcome screen's started intent
 * into the main activity and waits until every footer tab has an icon. It then checks two tab
 * labels and renders the decor view at 1080x1920 to a PNG. The second drops the welcome endpoint
 * through Outage, checks the failure text appears as a toast and in the status view, and restores
 * the endpoint in a finally block.
 */
package org.obvaren.valvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.ActivityMainHome;
import com.activity.ActivityWelcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Outage;

/**
 * The start: the launcher fetches the config and opens the main screen with the server's footer,
 * whose tab icons load from the server.
 * It is also the README's start command: it prints the main screen's visible text and writes
 * target/start.png of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends ServerTest {

    @Test
    public void launcherOpensTheMainScreenWithTheServersFooter() throws Exception {
        Activity welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
        // peekNextStartedActivity leaves the intent queued, so the wait and the read on the next
        // line see the same intent.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).peekNextStartedActivity();
        assertEquals(ActivityMainHome.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(ActivityMainHome.class, next).setup().get();
        // The footer has no id of its own, so it is found as the last child of tabcontent's
        // parent.
        ViewGroup page = (ViewGroup) main.findViewById(R.id.tabcontent).getParent();
        RecyclerView tabs = (RecyclerView) page.getChildAt(page.getChildCount() - 1);
        // The loop returns false as soon as any tab icon is still empty; with zero children it
        // passes, so the final child count check keeps an empty footer from counting as loaded.
        waitFor(() -> {
            for (int i = 0; i < laidOut(tabs).getChildCount(); i++) {
                if (((ImageView) tabs.getChildAt(i).findViewById(R.id.iv_image)).getDrawable() == null) return false;
            }
            return tabs.getChildCount() > 0;
        });
        View root = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("Visible text of " + main.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.contains("首页"));
        assertTrue(texts.contains("我的"));

        // The decor view is measured and laid out at exactly the bitmap's 1080x1920 before
        // drawing, so the picture covers the whole bitmap at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void anUnreachableServerShowsTheFailureAndOpensNoMainScreen() {
        // drop returns the Runnable that undoes the outage, and the finally runs it even when an
        // assertion fails, so later tests get a working endpoint.
        Runnable restore = Outage.drop("apps/index/welcome");
        try {
            Activity welcome = Robolectric.buildActivity(ActivityWelcome.class).setup().get();
            String failure = welcome.getString(R.string.tips_welcome_error);
            waitFor(() -> failure.equals(toastText()));
            assertEquals(failure, ((TextView) welcome.findViewById(R.id.tv_status)).getText().toString());
            // getNextStartedActivity returns null here because nothing was started, and
            // isFinishing stays false because the welcome screen remains open on failure.
            assertNull(shadowOf(welcome).getNextStartedActivity());
            assertFalse(welcome.isFinishing());
        } finally {
            restore.run();
        }
    }

    private static void collectText(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, and only non-empty texts are kept, in
        // depth-first order with a parent before its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
