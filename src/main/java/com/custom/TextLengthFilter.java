package com.custom;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Caps a field at max characters; input that would pass the cap is cut and the hint is toasted.
 */
public class TextLengthFilter implements InputFilter {

    private final Context context;
    private final String hint;
    private final int max;

    public TextLengthFilter(Context context, String hint, int max) {
        this.context = context;
        this.hint = hint;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = max - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // A surrogate pair is never split.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
