package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same image carousel as ImageCycleViewHome2 (one map per image, "image" holding its url),
 * placed by its own layouts.
 */
public class ImageCycleViewHome1 extends ImageCycleViewHome2 {

    public ImageCycleViewHome1(Context context) {
        super(context);
    }

    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
