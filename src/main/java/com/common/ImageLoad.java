/*
 * Wraps Glide loads into ImageViews and skips any load whose view is null or whose Activity is
 * already destroyed. Every method takes Glide's context from the view itself, so the context
 * passed to a method or constructor does not decide the request's lifecycle. getInstance lazily
 * creates one shared instance without a context.
 */
package com.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into views through Glide.
 */
public class ImageLoad {

    private static ImageLoad instance;
    private Context context;

    public ImageLoad() {
    }

    public ImageLoad(Context context) {
        this.context = context;
    }

    public static ImageLoad getInstance() {
        if (instance == null) instance = new ImageLoad();
        return instance;
    }

    public void displayImage(ImageView imageView, String url) {
        if (isGone(imageView)) return;
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public void displayImage(Context context, ImageView imageView, String url) {
        displayImage(imageView, url);
    }

    /**
     * Loads at the given size.
     */
    public void displayImage(ImageView imageView, String url, int width, int height) {
        if (isGone(imageView)) return;
        // override decodes at width x height pixels instead of the view's measured size.
        Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
    }

    public static void glideLoader(Context context, ImageView imageView, String url) {
        if (isGone(imageView)) return;
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Loads with rounded corners of the given radius in pixels.
     */
    public static void glideLoader(Context context, ImageView imageView, String url, int radius) {
        if (isGone(imageView)) return;
        // A radius of 0 or less loads without any transformation.
        RequestOptions options = radius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(radius)) : new RequestOptions();
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Loads at the given size in pixels.
     */
    public static void glideLoader(Context context, ImageView imageView, String url, int width, int height) {
        if (isGone(imageView)) return;
        Glide.with(imageView.getContext()).load(url).override(width, height).into(imageView);
    }

    private static boolean isGone(ImageView imageView) {
        if (imageView == null) return true;
        Context context = imageView.getContext();
        // Glide throws when a load starts for a destroyed Activity, so such loads are skipped;
        // other contexts, such as the application, pass through.
        return context instanceof android.app.Activity && ((android.app.Activity) context).isDestroyed();
    }
}
