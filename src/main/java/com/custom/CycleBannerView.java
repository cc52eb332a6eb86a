/*
 * Stacks a ViewPager, a title strip at the bottom and a centred row of dots in one FrameLayout.
 * setPages installs an adapter that creates one centre-cropped ImageView per page and asks the
 * subclass to fill it. It then draws the dots and starts a Runnable that advances one page every
 * INTERVAL and reposts itself. A page change recolours the dots and updates the title, and drags
 * pause the timer. The timer stops on detach and resumes on reattach once cycling has begun.
 */
package com.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The common part of the image carousels: a pager of images with a row of dots, turning to the
 * next image every few seconds (back to the first after the last) and pausing while the user
 * drags. Subclasses say how an image is loaded, what a tap does and which title a page has.
 */
abstract class CycleBannerView extends FrameLayout {

    /**
     * Milliseconds between automatic turns, and also the wait after a scroll settles before the
     * next turn.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView title;
    private int count;
    /**
     * Only startCycle sets this and nothing in this class clears it; it tells the scroll listener
     * and onAttachedToWindow whether the timer should run.
     */
    private boolean cycling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (count > 1) {
                // The modulo wraps the last page to the first: with 4 pages, page 3 goes to (3 +
                // 1) % 4 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            // Reposts itself, so turning repeats until removeCallbacks stops it; with 0 or 1 pages
            // it keeps running but turns nothing.
            postDelayed(this, INTERVAL);
        }
    };

    CycleBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(14);
        title.setSingleLine(true);
        title.setBackgroundColor(0x66000000);
        int pad = dp(8);
        title.setPadding(pad, dp(4), pad, dp(4));
        title.setVisibility(GONE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // No timer runs before the first startCycle, so a scroll must not start one.
                if (!cycling) {
                    return;
                }
                // Any scroll state cancels the pending turn and only idle schedules a new one, a
                // full INTERVAL later. Turns made by next pass through here too, so the idle state
                // replaces next's own repost and one call stays pending.
                removeCallbacks(next);
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    postDelayed(next, INTERVAL);
                }
            }
        });
    }

    /**
     * Loads the image of a page into its view.
     */
    abstract void bindImage(ImageView imageView, int position);

    /**
     * Called with the page index and its ImageView when that page is tapped.
     */
    abstract void onPageClick(int position, View imageView);

    /**
     * The title shown over a page; null or empty shows none.
     */
    String pageTitle(int position) {
        return null;
    }

    /**
     * Rebuilds the pages and dots for count images, shows the first and starts turning.
     */
    void setPages(int count) {
        this.count = count;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return CycleBannerView.this.count;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(v -> onPageClick(position, v));
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The view is added to the container before bindImage, so the subclass fills a
                // view that is already attached.
                bindImage(imageView, position);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        // The count > 1 test skips the loop for 0 or 1 pages, so a single image shows no dots.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        // Sets the dots and title for the first page, then restarts the timer for the new pages.
        showPage(0);
        startCycle();
    }

    void startCycle() {
        cycling = true;
        removeCallbacks(next);
        if (count > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable disc = new GradientDrawable();
            disc.setShape(GradientDrawable.OVAL);
            disc.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(disc);
        }
        // With no pages the subclass is not asked for a title, so pageTitle is only called for an
        // index that has a page.
        String text = count > 0 ? pageTitle(position) : null;
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer only if setPages or startCycle ran before; the removeCallbacks inside
        // startCycle keeps it from posting twice.
        if (cycling) {
            startCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting Runnable, which would otherwise keep turning the pages of a
        // detached view.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Converts dp to px rounded to the nearest pixel: 6 dp at density 1.5 is 9.0 + 0.5, giving
        // 9 px, and 3 dp is 4.5 + 0.5, giving 5 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
