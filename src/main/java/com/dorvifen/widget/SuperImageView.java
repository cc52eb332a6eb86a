/*
 * Image view whose loadImageDefault sets a bundled placeholder drawable when there is no URL, and
 * otherwise hands the URL to ImageLoad's shared instance.
 */
package com.dorvifen.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.ImageLoad;

import org.obvaren.valvofen.R;

/**
 * An image view that loads a URL, showing a plain placeholder when there is none.
 */
public class SuperImageView extends AppCompatImageView {

    public SuperImageView(Context context) {
        super(context);
    }

    public SuperImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadImageDefault(String url) {
        // TextUtils.isEmpty treats null and "" alike, so both get the placeholder.
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.drawable.dorvifen_image_default);
        } else {
            ImageLoad.getInstance().displayImage(this, url);
        }
    }
}
