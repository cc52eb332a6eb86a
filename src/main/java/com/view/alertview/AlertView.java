/*
 * Builds its whole view tree in code each time show is called: a vertical LinearLayout inside a
 * new Dialog, with text rows for the title and message and one tappable row per label. Labels come
 * in three groups, and their order decides the position each button reports. Each button's click
 * closes the dialog and then calls the listener. The fields are fixed at construction, so calling
 * show again rebuilds the same dialog.
 */
package com.view.alertview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of buttons in a dialog (Style.Alert, centred) or a sheet at the bottom of the screen
 * (Style.ActionSheet): an optional title and message, the destructive buttons (red), the other
 * buttons, and the cancel buttons below them. A tap closes it and reports the button's position.
 */
public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    /**
     * Reported for every cancel button, whichever one of them was tapped.
     */
    private static final int CANCELPOSITION = -1;

    private final String title;
    private final String msg;
    private final List<String> cancels = new ArrayList<>();
    private final String[] destructive;
    private final String[] others;
    private final Context context;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     String[] cancels, Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        // The single cancel label is skipped when it is null or empty and goes before the labels
        // of the array; the array's entries are added as they are.
        if (!TextUtils.isEmpty(cancel)) {
            this.cancels.add(cancel);
        }
        if (cancels != null) {
            for (String c : cancels) {
                this.cancels.add(c);
            }
        }
        // Null arrays become empty ones so that the loops in show need no null checks.
        this.destructive = destructive == null ? new String[0] : destructive;
        this.others = others == null ? new String[0] : others;
        this.context = context;
        this.style = style;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        dialog = new Dialog(context, R.style.common_dialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.common_dialog_bg);
        root.setMinimumWidth(dp(280));
        if (!TextUtils.isEmpty(title)) {
            root.addView(text(title, R.color.common_text_dark, 17));
        }
        if (!TextUtils.isEmpty(msg)) {
            root.addView(text(msg, R.color.common_text_gray, 14));
        }
        // Example: destructive {"Delete"} and others {"Share", "Copy"} give Delete 0, Share 1 and
        // Copy 2; every cancel button gives -1.
        int position = 0;
        for (String item : destructive) {
            addButton(root, item, R.color.common_accent, position++);
        }
        for (String item : others) {
            addButton(root, item, R.color.common_text_dark, position++);
        }
        for (String item : cancels) {
            addButton(root, item, R.color.common_text_gray, CANCELPOSITION);
        }
        dialog.setContentView(root);
        // Closing the dialog by a touch outside goes through no button, so the listener hears
        // nothing of it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (style == Style.ActionSheet && window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private void dismiss() {
        // dialog is null until show has run.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void addButton(LinearLayout root, String label, int color, final int position) {
        // A divider goes above a button only when a row is already there, so the top row never has
        // one.
        if (root.getChildCount() > 0) {
            View line = new View(context);
            line.setBackgroundColor(ContextCompat.getColor(context, R.color.common_line));
            root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        TextView button = text(label, color, 16);
        button.setMinHeight(dp(48));
        button.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(AlertView.this, position);
            }
        });
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * sp is the text size in scaled pixels, as setTextSize takes it; every row gets 12 dp padding
     * and centred text.
     */
    private TextView text(String value, int color, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(ContextCompat.getColor(context, color));
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 280 dp at density 1.5 is 420 px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
