/*
 * Builds the update dialog from the dialog_apk_update layout. The Builder only records the title,
 * message, button texts and listeners, so every setter must be called before create(). create()
 * inflates the layout, sizes the window to 80% of the screen height and wires the recorded values
 * into the views. The positive listener goes to the img_close image rather than to a text button,
 * and the negative text and listener go to the dialog_left button.
 */
package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.obvaren.valvofen.R;

/**
 * The constructors only pass through to Dialog; Builder.create() uses the R.style.Dialog theme.
 */
public class ApkUpdateDialog extends Dialog {
    public ApkUpdateDialog(Context context) {
        super(context);
    }

    public ApkUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         * @param message
         * @return
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, and the cast needs a plain-text resource: styled
            // text comes back as a Spanned and the cast throws ClassCastException. The same holds
            // for every int-taking setter here.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText,
                DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         * @param positiveButtonText
         * @param listener
         * @return
         */
        public Builder setPositiveButton(String positiveButtonText,
                DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         * @param negativeButtonText
         * @param listener
         * @return
         */
        public Builder setNegativeButton(int negativeButtonText,
                DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         * @param negativeButtonText
         * @param listener
         * @return
         */
        public Builder setNegativeButton(String negativeButtonText,
                DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and view tree, so one Builder can produce several
         * independent dialogs.
         */
        public ApkUpdateDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ApkUpdateDialog dialog = new ApkUpdateDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_apk_update, null);


            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Only the height is set, at 80% of heightPixels truncated to an int; a screen 2000
            // pixels high gives 1600.
            params.height = (int) (metrics.heightPixels * 0.8f);
            window.setAttributes(params);

            ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
            // The close image reacts only when both the positive text and the listener are set,
            // and the text itself is never shown. The click passes BUTTON_POSITIVE and does not
            // dismiss the dialog, so the listener must do that.
            if (positiveButtonText != null && positiveButtonClickListener != null) {
                ((ImageView) layout.findViewById(R.id.img_close))
                        .setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }
            // Without negative text the left button is hidden; with text but no listener it is
            // shown but gets no click listener here.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_left)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    // if 'no' button contains a listener, get it and redeclare it
                    ((Button) layout.findViewById(R.id.dialog_left))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.dialog_left).setVisibility(View.GONE);
            }

            // A null message leaves tv_update_info with whatever text the layout defines.
            if (message != null) {
                ((TextView) layout.findViewById(R.id.tv_update_info))
                        .setText(message);
            }

            dialog.setContentView(layout);
            // Touches outside do not close the dialog, but the back key still cancels it because a
            // Dialog is cancelable by default.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }

}
