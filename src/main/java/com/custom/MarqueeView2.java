/*
 * Ticker variant that keeps MarqueeView's shown line but hands a different value to the tap
 * listener.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.fastjson.JSONObject;

/**
 * The news ticker whose taps hand back the entry's "url".
 */
public class MarqueeView2 extends MarqueeView {

    public MarqueeView2(Context context) {
        super(context);
    }

    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String valueOf(Object item) {
        JSONObject bean = asJson(item);
        // Plain text entries are handed back as they are; a bean without "url" yields null.
        return bean == null ? String.valueOf(item) : bean.getString("url");
    }
}
