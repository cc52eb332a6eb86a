/*
 * Image view that marks itself clickable in each of its three constructors.
 */
package com.dorvifen.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that always takes clicks.
 */
public class ForceClickImageView extends AppCompatImageView {

    public ForceClickImageView(Context context) {
        super(context);
        // Set after super, so it overrides any clickable value read from layout attributes.
        setClickable(true);
    }

    public ForceClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public ForceClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }
}
