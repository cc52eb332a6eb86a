package com.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's own emoticons: text keys such as "[微笑]" that show as small round pictures, and a
 * filter that keeps system emoji out of a text field.
 */
public class EmojiUtil {

    /**
     * The key the emoticon panel sends for its delete cell.
     */
    public static final String DELETE_KEY = "/DEL";

    private static final String[] KEYS = {"[微笑]", "[大笑]", "[害羞]", "[流泪]", "[生气]", "[惊讶]",
            "[点赞]", "[握手]", "[鲜花]", "[爱心]", "[加油]", "[再见]"};
    private static final int[] COLORS = {0xFFF5A623, 0xFFE8743B, 0xFFEC6F9F, 0xFF4A90E2, 0xFFD0021B, 0xFF9B59B6,
            0xFF2E9E5B, 0xFF8D6E63, 0xFFE91E63, 0xFFC62828, 0xFF00897B, 0xFF607D8B};
    private static final Pattern KEY_PATTERN = Pattern.compile("\\[[^\\[\\]]{1,4}\\]");

    public static String[] getKeys() {
        return KEYS.clone();
    }

    public static boolean isEmoticon(String key) {
        return Arrays.asList(KEYS).contains(key);
    }

    /**
     * The picture of an emoticon: a coloured disc with the key's first character.
     */
    public static Drawable getDrawable(Context context, String key, int sizePx) {
        int index = Arrays.asList(KEYS).indexOf(key);
        int color = index < 0 ? 0xFF9E9E9E : COLORS[index];
        String mark = key.length() > 2 ? key.substring(1, 2) : key;
        Drawable drawable = new DiscDrawable(color, mark);
        drawable.setBounds(0, 0, sizePx, sizePx);
        return drawable;
    }

    /**
     * Drops characters outside the basic plane and symbol characters (system emoji) from what is
     * typed or pasted into the field. Filters the field already has are kept.
     */
    public static void setProhibitEmoji(EditText editText) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    boolean emoji = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
                    if (emoji && kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    } else if (!emoji && kept != null) {
                        kept.append(c);
                    }
                }
                return kept;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = emojiFilter;
        editText.setFilters(filters);
    }

    /**
     * Shows every emoticon key in the changed part of the text (start, count from onTextChanged)
     * as its picture. The text itself keeps the keys.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count <= 0) {
            return;
        }
        // A key may begin a few characters before the change and end a few after it.
        int from = Math.max(0, start - 5);
        int to = Math.min(editable.length(), start + count + 5);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        Matcher matcher = KEY_PATTERN.matcher(editable.subSequence(from, to));
        while (matcher.find()) {
            String key = matcher.group();
            if (!isEmoticon(key)) {
                continue;
            }
            int keyStart = from + matcher.start();
            int keyEnd = from + matcher.end();
            if (editable.getSpans(keyStart, keyEnd, ImageSpan.class).length > 0) {
                continue;
            }
            editable.setSpan(new ImageSpan(getDrawable(context, key, size), ImageSpan.ALIGN_BOTTOM),
                    keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static class DiscDrawable extends Drawable {
        private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String mark;

        DiscDrawable(int color, String mark) {
            this.mark = mark;
            discPaint.setColor(color);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float radius = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, discPaint);
            textPaint.setTextSize(radius * 1.1f);
            float baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(mark, b.exactCenterX(), baseline, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            discPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            discPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
