/*
 * Builds a permission-explanation dialog in code, without an XML layout. Builder collects the
 * title, the reasons and an optional OK listener. build() lays out a vertical column: the title, a
 * scrolling body, a 1 px divider and a row of two equal buttons.
 */
package com.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

/**
 * Explains a permission before it is asked for: a title, the reasons, and 取消 / 确定. 取消 closes
 * the dialog; 确定 calls the OK listener, which closes it when it is done.
 */
public class PermissionsDialog extends Dialog {

    /**
     * Private, so dialogs are only made through Builder.build().
     */
    private PermissionsDialog(Context context) {
        super(context, R.style.common_dialog);
    }

    public static class Builder {
        private final Context context;
        private String title = "";
        private String content = "";
        /**
         * Left null, OK just closes the dialog, like 取消.
         */
        private DialogInterface.OnClickListener okListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOnOkClickListener(DialogInterface.OnClickListener okListener) {
            this.okListener = okListener;
            return this;
        }

        /**
         * Each call builds a new dialog from the values set so far, so one Builder can produce
         * several dialogs.
         */
        public PermissionsDialog build() {
            final PermissionsDialog dialog = new PermissionsDialog(context);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundResource(R.drawable.common_dialog_bg);
            // At least 280 dp wide, so a short title does not shrink the dialog.
            root.setMinimumWidth(dp(280));

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark));
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, 0);
            root.addView(titleView);

            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setTextSize(14);
            contentView.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark));
            contentView.setLineSpacing(dp(4), 1f);
            contentView.setPadding(pad, dp(12), pad, pad);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(contentView);
            // Height 0 with weight 1 gives the scroll view whatever height the title, divider and
            // buttons leave, so long reasons scroll inside it.
            root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

            View line = new View(context);
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.common_line));
            // The height is 1 raw pixel, not 1 dp, so the divider stays a hairline on any screen.
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = button(R.string.common_cancel, R.color.common_text_gray);
            TextView ok = button(R.string.common_ok, R.color.common_accent);
            // Width 0 with weight 1 each splits the row into two equal halves, each 48 dp high.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(48), 1f));
            buttons.addView(ok, new LinearLayout.LayoutParams(0, dp(48), 1f));
            root.addView(buttons);

            cancel.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(v -> {
                if (okListener != null) {
                    // The listener gets the dialog and BUTTON_POSITIVE and must dismiss the dialog
                    // itself; otherwise it stays open.
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(root);
            // Only a touch outside is ignored; the back key can still cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        private TextView button(int text, int color) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(ContextCompat.getColor(context, color));
            return button;
        }

        private int dp(int value) {
            // Rounds to the nearest pixel: at density 2.625, dp(12) is 31.5 + 0.5 = 32.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
