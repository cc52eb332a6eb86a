// Stand-in for the cn.iwgang CountdownView library (not served by any registry).
// Here it is a TextView that shows the time left as HH:mm:ss (with a day count when over a day)
// and ticks once a second on the main looper until it reaches zero. It is not the library.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long endAt;
    private boolean running;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        show(0);
    }

    /** Counts down from millis; a new start replaces a running one. */
    public void start(long millis) {
        handler.removeCallbacks(tick);
        endAt = SystemClock.uptimeMillis() + Math.max(0, millis);
        running = true;
        tick();
    }

    private void tick() {
        long left = endAt - SystemClock.uptimeMillis();
        if (left <= 0) {
            running = false;
            show(0);
            return;
        }
        show(left);
        // The next tick falls on the next whole second left.
        long wait = left % 1000;
        handler.postDelayed(tick, wait == 0 ? 1000 : wait);
    }

    private void show(long millis) {
        long s = (millis + 999) / 1000;
        long days = s / 86400;
        String hms = String.format(Locale.ROOT, "%02d:%02d:%02d", (s / 3600) % 24, (s / 60) % 60, s % 60);
        setText(days > 0 ? days + "天 " + hms : hms);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            handler.removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
