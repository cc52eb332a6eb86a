/*
 * A popup with one text line for each SearchBean. refreshData rebuilds all lines, and each tap
 * closes the popup before passing on its index.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.entity.SearchBean;

import org.obvaren.valvofen.R;

import java.util.List;

/**
 * The drop-down of search kinds under the search bar: one line per kind (its type name). A tap
 * closes the drop-down and hands the line's position to the listener.
 */
public class SearchPopWindow extends PopupWindow {

    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final LinearLayout list;
    /**
     * Null until set; taps then only close the popup.
     */
    private IOnItemSelectListener itemListener;

    public SearchPopWindow(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.drawable.common_dialog_bg);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, so the popup closes on a
        // touch outside or the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        // Fully transparent, so only the list's own rounded background shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setItemListener(IOnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public void refreshData(List<SearchBean> beans) {
        // Old lines are removed first, so each call shows exactly the given list. A null list
        // leaves the popup empty.
        list.removeAllViews();
        // Truncated rather than rounded: at density 2.625, the 31.5 px padding becomes 31.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; beans != null && i < beans.size(); i++) {
            TextView line = new TextView(context);
            line.setText(beans.get(i).getTypeName());
            line.setTextSize(15);
            line.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark));
            line.setGravity(Gravity.CENTER);
            line.setPadding(pad, pad, pad, pad);
            // Each line keeps its own index, matching its place in the beans list given here.
            final int position = i;
            line.setOnClickListener(v -> {
                // The popup closes before the listener runs, so the listener may open or refill it
                // again.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            });
            list.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
