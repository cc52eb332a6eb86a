/*
 * Feeds CycleBannerView one page per image url and answers its per-page callbacks.
 * setImageResources stores the lists and listener, then sets the page count.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Image carousel with a title line per image. The listener loads each image and hears taps.
 */
public class ImageCycleView extends CycleBannerView {

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ImageCycleViewListener listener;

    public ImageCycleView(Context context) {
        super(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param titles    the title of each image, in the same order as imageUrls
     * @param imageUrls the images
     */
    public void setImageResources(ArrayList<String> titles, ArrayList<String> imageUrls, ImageCycleViewListener listener) {
        this.titles = titles == null ? new ArrayList<>() : titles;
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
        this.listener = listener;
        // The page count follows the urls alone; titles may be shorter, and null lists become
        // empty ones.
        setPages(this.imageUrls.size());
    }

    public void startImageCycle() {
        startCycle();
    }

    @Override
    void bindImage(ImageView imageView, int position) {
        // With no listener, images stay unloaded and taps are ignored.
        if (listener != null) {
            listener.displayImage(imageUrls.get(position), imageView);
        }
    }

    @Override
    void onPageClick(int position, View imageView) {
        if (listener != null) {
            listener.onImageClick(position, imageView);
        }
    }

    @Override
    String pageTitle(int position) {
        // Positions beyond the titles list get a null title instead of an exception.
        return position < titles.size() ? titles.get(position) : null;
    }
}
