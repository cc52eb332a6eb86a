/*
 * Builds a horizontal row of tabs inside a scroll view and keeps it in step with a ViewPager.
 * buildTabs recreates every tab view from the titles and icon URLs. select colours the titles,
 * shows the underline of the chosen tab only, and scrolls that tab toward the middle. A tab tap
 * ends in select, and so does the pager's page-change listener once setViewPager has attached it.
 * The selected index is kept across rebuilds and clamped to the new tab count.
 */
package com.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.common.ImageLoad;

import org.obvaren.valvofen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each an icon over a title, joined to a ViewPager: a tap on a tab shows its page,
 * and the tab of the page on screen is marked with the accent colour and a line under it. With
 * many tabs the row scrolls sideways.
 */
public class ViewPagerIndicator extends HorizontalScrollView {

    /**
     * The screen width is divided by at most this many tabs. With 4 or fewer tabs they fill the
     * width. With more, each tab stays a quarter of the screen and the row scrolls: 6 tabs on a
     * 1080 px screen get 270 px each, so the row is 1620 px wide.
     */
    private static final int MAX_VISIBLE_TABS = 4;

    private final LinearLayout row;
    /**
     * Holds the same views as row, in the same order, so select can reach tab i by index.
     */
    private final List<View> tabs = new ArrayList<>();
    /**
     * Null until setViewPager is called; until then a tab tap only runs select.
     */
    private ViewPager pager;
    /**
     * Survives buildTabs, so a rebuild keeps the marked tab when it still exists.
     */
    private int selected = 0;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds one tab per title, with the icon at the same index shown above it.
     */
    public void setTabItemTitles(List<String> titles, List<String> imgs) {
        buildTabs(titles, imgs, true);
    }

    /**
     * Rebuilds the tabs; the first argument says whether their icons show (the callers show them
     * while the row sits in the page and hide them while it is pinned at the top).
     */
    public void setImgGone(boolean showImages, List<String> titles, List<String> imgs) {
        buildTabs(titles, imgs, showImages);
    }

    public void setViewPager(ViewPager viewPager, int position) {
        this.pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // false jumps to the page without a scroll animation. select then runs directly as well,
        // so the tab is marked even if the pager reports no page change for this position.
        viewPager.setCurrentItem(position, false);
        select(position);
    }

    private void buildTabs(List<String> titles, List<String> imgs, boolean showImages) {
        row.removeAllViews();
        tabs.clear();
        // A null or empty title list leaves the row empty, because the views were cleared just
        // above.
        int count = titles == null ? 0 : titles.size();
        if (count == 0) {
            return;
        }
        // Every tab gets the same fixed width. For example, 3 tabs on a 1080 px screen get 1080 /
        // 3 = 360 px each.
        int tabWidth = getResources().getDisplayMetrics().widthPixels / Math.min(count, MAX_VISIBLE_TABS);
        int accent = ContextCompat.getColor(getContext(), R.color.common_accent);
        for (int i = 0; i < count; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setPadding(0, dp(6), 0, 0);

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A missing or empty URL at this index, including an icon list shorter than the
            // titles, hides the icon (GONE), so the title moves up.
            String url = imgs != null && i < imgs.size() ? imgs.get(i) : null;
            icon.setVisibility(showImages && !TextUtils.isEmpty(url) ? VISIBLE : GONE);
            if (showImages && !TextUtils.isEmpty(url)) {
                ImageLoad.glideLoader(getContext(), icon, url);
            }
            // The children are added in a fixed order: icon at 0, title at 1, underline at 2.
            // select reads the title and the line by these indexes.
            tab.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));

            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(14);
            title.setSingleLine(true);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(4), dp(4), dp(4), dp(4));
            tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            View line = new View(getContext());
            line.setBackgroundColor(accent);
            tab.addView(line, new LinearLayout.LayoutParams(dp(24), dp(2)));

            final int index = i;
            tab.setOnClickListener(v -> {
                if (pager != null) {
                    // When the pager is attached, this page change also reaches the pager
                    // listener, so select may run twice with the same index.
                    pager.setCurrentItem(index);
                }
                select(index);
            });
            row.addView(tab, new LinearLayout.LayoutParams(tabWidth, LayoutParams.WRAP_CONTENT));
            tabs.add(tab);
        }
        // Clamps the kept index to the new count. For example, selected 5 with 3 new tabs becomes
        // 2.
        select(Math.min(selected, count - 1));
    }

    private void select(int position) {
        selected = position;
        int accent = ContextCompat.getColor(getContext(), R.color.common_accent);
        int normal = ContextCompat.getColor(getContext(), R.color.common_text_dark);
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) tabs.get(i);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? accent : normal);
            // INVISIBLE rather than GONE keeps the 2 dp line's space, so tab heights do not change
            // between marked and unmarked tabs.
            tab.getChildAt(2).setVisibility(i == position ? VISIBLE : INVISIBLE);
        }
        if (position >= 0 && position < tabs.size()) {
            final View tab = tabs.get(position);
            // Posted so it runs after layout, when the tab's left edge and width are known even
            // right after a rebuild. Target x = left − (view width − tab width) / 2. For example,
            // 810 − (1080 − 270) / 2 = 405. Values past either end are clamped by the scroll view.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    private int dp(int value) {
        // Converts dp to px and rounds half up. For example, 6 dp at density 2.75 gives 16.5 +
        // 0.5, cast to 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
