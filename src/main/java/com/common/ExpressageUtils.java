package com.common;

import android.content.Context;

/**
 * Delivery (express) helper of the order screens. The callers only create it with their context.
 */
public class ExpressageUtils {

    private final Context context;

    public ExpressageUtils(Context context) {
        this.context = context;
    }
}
