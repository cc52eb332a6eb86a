/*
 * Builds a dialog in the dialog_load style whose content is assembled in code: a white vertical
 * layout holding the title, the message and a row of buttons aligned to the end. The Builder
 * collects texts and listeners, and create turns them into views, leaving out anything that was
 * not set. A button without a listener just dismisses the dialog. A button with a listener leaves
 * dismissing to that listener.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.valvofen.R;

/**
 * The app's confirm dialog: an optional title, a message and up to two buttons.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.dialog_load);
    }

    /**
     * Each setter returns the builder so calls can be chained; every call to create makes a new
     * dialog from the current fields.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // 16 dp in pixels, truncated: at density 2.0 this is 32 px. It is used for the outer
            // padding and for the space above and below the message.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundResource(R.color.white);
            root.setPadding(pad, pad, pad, pad);
            if (title != null) {
                TextView tvTitle = new TextView(context);
                tvTitle.setText(title);
                tvTitle.setTextSize(17);
                tvTitle.setTextColor(context.getResources().getColor(R.color.text_black));
                root.addView(tvTitle);
            }
            if (message != null) {
                TextView tvMessage = new TextView(context);
                tvMessage.setText(message);
                tvMessage.setTextSize(15);
                tvMessage.setTextColor(context.getResources().getColor(R.color.text_black));
                tvMessage.setPadding(0, pad, 0, pad);
                root.addView(tvMessage);
            }
            LinearLayout buttons = new LinearLayout(context);
            // The positive button is added before the negative one, so it comes first in the
            // end-aligned row.
            buttons.setGravity(Gravity.END);
            addButton(dialog, buttons, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            addButton(dialog, buttons, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(final CustomDialog dialog, LinearLayout buttons, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // A null text means the button was never set, so nothing is added; if neither button
            // is set, the row stays empty.
            if (text == null) return;
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener((View v) -> {
                // The listener receives the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE, and the
                // dialog is not dismissed for it, so the listener has to dismiss it if the dialog
                // should close.
                if (listener != null) listener.onClick(dialog, which);
                else dialog.dismiss();
            });
            buttons.addView(button);
        }
    }
}
