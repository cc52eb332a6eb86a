package com.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.activity.MultiImageSelectorActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the paths chosen in MultiImageSelectorActivity into the upload form: each image scaled
 * down, compressed and base64-encoded. Several images are joined with "," in both the base64
 * and the suffix, in the same order. The results stay here for the upload and its callback.
 */
public class GetImgUrlBase64 {

    private static final int MAX_SIDE = 1280;
    private static ArrayList<String> mSelectPath = new ArrayList<>();
    private static List<Bitmap> mList = new ArrayList<>();
    private static String mBase64 = "";
    private static StringBuffer mSuffix = new StringBuffer();

    /**
     * Reads the chosen paths from the picker's result and encodes them; returns the paths.
     */
    public static synchronized ArrayList<String> getImageWay(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        mSelectPath = paths == null ? new ArrayList<String>() : paths;
        List<Bitmap> bitmaps = new ArrayList<>();
        StringBuilder base64 = new StringBuilder();
        StringBuffer suffix = new StringBuffer();
        for (String path : mSelectPath) {
            Bitmap bitmap = decode(path);
            if (bitmap == null) continue;
            String ext = suffixOf(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(ext.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 85, out);
            bitmaps.add(bitmap);
            if (base64.length() > 0) {
                base64.append(",");
                suffix.append(",");
            }
            base64.append(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            suffix.append(ext);
        }
        mList = bitmaps;
        mBase64 = base64.toString();
        mSuffix = suffix;
        return mSelectPath;
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * "png" or "jpg"; other formats are sent as JPEG.
     */
    private static String suffixOf(String path) {
        return path != null && path.toLowerCase().endsWith(".png") ? "png" : "jpg";
    }

    public static synchronized ArrayList<String> getmSelectPath() {
        return mSelectPath;
    }

    public static synchronized List<Bitmap> getList() {
        return mList;
    }

    public static synchronized String getBase64() {
        return mBase64;
    }

    public static synchronized StringBuffer getSuffix() {
        return mSuffix;
    }
}
