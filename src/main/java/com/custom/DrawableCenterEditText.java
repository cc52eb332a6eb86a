/*
 * Draws the field's text and left compound drawable shifted right so that together they sit
 * centred in the padded width. translationLeft(true) turns this off and redraws at once. Content
 * that does not fit is drawn left-aligned.
 */
package com.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A search field whose left icon and hint (or text) sit in the middle while it is idle.
 * translationLeft(true) moves them back to the left edge, as for typing.
 */
public class DrawableCenterEditText extends AppCompatEditText {

    /**
     * Starts false, so a new field draws its content centred.
     */
    private boolean alignLeft = false;

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void translationLeft(boolean left) {
        alignLeft = left;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!alignLeft) {
            Drawable leftDrawable = getCompoundDrawables()[0];
            // Typed text sets the width when there is any; otherwise the hint does.
            CharSequence shown = getText() != null && getText().length() > 0 ? getText() : getHint();
            float contentWidth = shown == null ? 0 : getPaint().measureText(shown.toString());
            if (leftDrawable != null) {
                contentWidth += leftDrawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            }
            // Example: width 300, padding 10 on each side, hint 100 px and icon 20 plus padding 10
            // leave 300 − 20 − 130 = 150 free, so the content shifts right by 75.
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            // When the content fills or overflows the width, it is drawn left-aligned as usual.
            if (free > 0) {
                // save and restore keep the translation from carrying over to anything drawn on
                // the canvas after this view.
                canvas.save();
                canvas.translate(free / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
