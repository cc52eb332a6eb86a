/*
 * A popup that lists plain strings and shows the selected one in the accent colour. refreshData
 * rebuilds all lines, and each tap closes the popup before passing on the tapped index.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

import java.util.List;

/**
 * A drop-down list of texts; the selected one is in the accent colour. A tap closes it and hands
 * the position to the listener.
 */
public class SpinerPopWindow extends PopupWindow {

    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final LinearLayout list;
    /**
     * Null until set; taps then only close the popup.
     */
    private IOnItemSelectListener itemListener;

    public SpinerPopWindow(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundResource(R.drawable.common_dialog_bg);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent drawable with focusable and outside-touchable set, so a touch outside or
        // the back key closes the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setItemListener(IOnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * selectedIndex is only compared with each index; -1 or any index out of range highlights no
     * line.
     */
    public void refreshData(List<String> items, int selectedIndex) {
        // Old lines are removed first, so the selection colour always matches the latest call. A
        // null list leaves the popup empty.
        list.removeAllViews();
        // 12 dp, truncated: at density 2.625 this gives 31 px on every side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; items != null && i < items.size(); i++) {
            TextView line = new TextView(context);
            line.setText(items.get(i));
            line.setTextSize(15);
            line.setTextColor(ContextCompat.getColor(context,
                    i == selectedIndex ? R.color.common_accent : R.color.common_text_dark));
            line.setPadding(pad, pad, pad, pad);
            // The index is the line's place in items, so callers read items.get(position) from the
            // list they passed.
            final int position = i;
            line.setOnClickListener(v -> {
                // The popup closes before the listener runs, so the listener can show it again
                // with a new selection.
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
