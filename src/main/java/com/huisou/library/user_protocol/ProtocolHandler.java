/*
 * Builder collects the settings into one Params object, and send hands them to a new
 * ProtocolHandler. That handler's handle either calls back at once or builds the dialog in code.
 * Consent is stored as a boolean, keyed by the code, in the private "user_protocol" preferences
 * file that every handler uses. When the code is empty nothing is read or written, so such a
 * request asks every time. The dialog and its views are built without a layout file, with sizes
 * converted through dp().
 */
package com.huisou.library.user_protocol;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.obvaren.valvofen.R;

/**
 * Asks the user to agree to a use (for example of a permission) before it happens: a dialog with
 * the app name, the explanation, and 不同意 / 同意. 同意 is remembered under the code given with
 * setCode, and later sends with that code call onAgree at once without asking again. 不同意 only
 * closes the dialog.
 */
public class ProtocolHandler {

    private static final String PREFERENCES = "user_protocol";

    public static class Params {
        public interface Callback {
            void onAgree();
        }

        /**
         * The defaults are empty strings for text and code, 0 for both colours (which showDialog
         * reads as "use the default colour"), and no callback. A colour of exactly 0 therefore
         * cannot be chosen.
         */
        String appName = "";
        int btnColor;
        String code = "";
        String content = "";
        int linkColor;
        Callback callback;
    }

    public static class Builder {
        private final Context context;
        private final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppName(String appName) {
            params.appName = appName;
            return this;
        }

        public Builder setBtnColor(int btnColor) {
            params.btnColor = btnColor;
            return this;
        }

        /**
         * The code is the preference key. Two requests with the same code share one remembered
         * consent, so agreeing once covers both.
         */
        public Builder setCode(String code) {
            params.code = code;
            return this;
        }

        public Builder setContent(String content) {
            params.content = content;
            return this;
        }

        public Builder setLinkColor(int linkColor) {
            params.linkColor = linkColor;
            return this;
        }

        public Builder setListener(Params.Callback callback) {
            params.callback = callback;
            return this;
        }

        /**
         * Each send builds a new handler around this Builder's same Params object. A setting
         * changed after one send is therefore used by any later send.
         */
        public void send() {
            new ProtocolHandler(context, params).handle();
        }
    }

    private final Context context;
    private final Params params;

    private ProtocolHandler(Context context, Params params) {
        this.context = context;
        this.params = params;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private void handle() {
        // The dialog is skipped only when a non-empty code was agreed to before. A missing key
        // reads as false, so the first send for a code always shows the dialog.
        if (!TextUtils.isEmpty(params.code) && preferences().getBoolean(params.code, false)) {
            agree();
            return;
        }
        showDialog();
    }

    /**
     * With no listener set, agreeing still records consent but runs nothing.
     */
    private void agree() {
        if (params.callback != null) {
            params.callback.onAgree();
        }
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(context, R.style.common_dialog);
        int pad = dp(16);
        // A btnColor of 0 means none was set and falls back to the common accent colour. linkColor
        // below follows the same rule and keeps the default link colour when it is 0.
        int btnColor = params.btnColor != 0 ? params.btnColor : ContextCompat.getColor(context, R.color.common_accent);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.common_dialog_bg);
        root.setMinimumWidth(dp(280));
        root.setPadding(0, 0, 0, pad);

        TextView title = new TextView(context);
        title.setText(params.appName);
        title.setTextSize(17);
        title.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);

        TextView content = new TextView(context);
        content.setText(params.content);
        content.setTextSize(14);
        content.setTextColor(ContextCompat.getColor(context, R.color.common_text_dark));
        content.setLineSpacing(dp(4), 1f);
        if (params.linkColor != 0) {
            content.setLinkTextColor(params.linkColor);
        }
        content.setPadding(pad, dp(12), pad, pad);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        // Height 0 with weight 1 gives the scroll view the space left after the title and the
        // button row, so long content scrolls.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(pad, 0, pad, 0);
        TextView refuse = button(R.string.common_disagree, btnColor, false);
        TextView accept = button(R.string.common_agree, btnColor, true);
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, dp(40), 1f);
        left.rightMargin = dp(8);
        buttons.addView(refuse, left);
        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(0, dp(40), 1f);
        right.leftMargin = dp(8);
        buttons.addView(accept, right);
        root.addView(buttons);

        refuse.setOnClickListener(v -> dialog.dismiss());
        // Consent is written before the dialog closes and before the callback runs. A callback
        // that sends again with the same code therefore finds it already agreed and skips the
        // dialog.
        accept.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(params.code)) {
                preferences().edit().putBoolean(params.code, true).apply();
            }
            dialog.dismiss();
            agree();
        });
        dialog.setContentView(root);
        // The dialog is not cancelable: back and outside touches do nothing, so it closes only
        // through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The agree button is filled with the button colour; the other is outlined in it.
     */
    private TextView button(int text, int color, boolean filled) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(filled ? 0xFFFFFFFF : color);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(20));
        background.setColor(filled ? color : 0xFFFFFFFF);
        // Math.max keeps the outline at least one pixel wide on screens where dp(1) rounds down to
        // 0.
        background.setStroke(Math.max(1, dp(1)), color);
        button.setBackground(background);
        return button;
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. At density 2.75, dp(16) is 16 ×
     * 2.75 + 0.5 = 44.5, which is cut to 44.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
