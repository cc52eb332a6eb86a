package com.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A price label: a small "¥", the whole yuan in a large size and the fen (".50") small again. A
 * range "12.5,30" shows as "¥12.5-30". Text that is not a number is shown as it is.
 */
public class TextViewPrice extends AppCompatTextView {

    private static final int BIG_SP = 16;
    private static final int SMALL_SP = 12;

    public TextViewPrice(Context context) {
        super(context);
    }

    public TextViewPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewPrice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmPrice(String price) {
        setmPrice(price, BIG_SP, SMALL_SP, true, true);
    }

    /**
     * @param bigSp      size of the whole yuan
     * @param smallSp    size of the symbol and the fen
     * @param showSymbol whether "¥" leads
     */
    public void setmPrice(String price, int bigSp, int smallSp, boolean showSymbol) {
        setmPrice(price, bigSp, smallSp, showSymbol, true);
    }

    /**
     * @param showDecimals whether the fen show; false shows whole yuan only ("10.00" as "10")
     */
    public void setmPrice(String price, int bigSp, int smallSp, boolean showSymbol, boolean showDecimals) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String value = price == null ? "" : price.trim();
        if (showSymbol && isNumber(value.split(",")[0].trim())) {
            append(text, "¥", smallSp);
        }
        String[] parts = value.split(",");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                append(text, "-", smallSp);
            }
            String part = parts[i].trim();
            int dot = part.indexOf('.');
            if (dot < 0 || !isNumber(part)) {
                append(text, part, bigSp);
            } else {
                append(text, part.substring(0, dot), bigSp);
                if (showDecimals) {
                    append(text, part.substring(dot), smallSp);
                }
            }
        }
        setText(text);
    }

    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static void append(SpannableStringBuilder text, String part, int sp) {
        int start = text.length();
        text.append(part);
        text.setSpan(new AbsoluteSizeSpan(sp, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
