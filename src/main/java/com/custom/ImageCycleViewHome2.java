package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Image carousel fed with one map per image: "image" is the picture's url, the other keys (such
 * as "id") are handed back on a tap. The listener loads each image and hears taps.
 */
public class ImageCycleViewHome2 extends CycleBannerView {

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(Map<String, String> info, int position, View imageView);
    }

    private ArrayList<Map<String, String>> infos = new ArrayList<>();
    private ImageCycleViewListener listener;

    public ImageCycleViewHome2(Context context) {
        super(context, null);
    }

    public ImageCycleViewHome2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(ArrayList<Map<String, String>> infos, ImageCycleViewListener listener) {
        this.infos = infos == null ? new ArrayList<>() : infos;
        this.listener = listener;
        setPages(this.infos.size());
    }

    @Override
    void bindImage(ImageView imageView, int position) {
        if (listener != null) {
            listener.displayImage(infos.get(position).get("image"), imageView);
        }
    }

    @Override
    void onPageClick(int position, View imageView) {
        if (listener != null) {
            listener.onImageClick(infos.get(position), position, imageView);
        }
    }
}
