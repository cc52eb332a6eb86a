/*
 * Receives a finished pick-and-upload round: paths, bitmaps, base64, suffix, request code and
 * uploaded URLs.
 */
package com.telbelix.view;

import android.graphics.Bitmap;

import java.util.List;

public interface IGetImageActivityResult {
    void getImageResult(List<String> mSelectedPath, List<Bitmap> bitmaps, String base64, String suffix, int requestCode, List<String> data,String imgUrl);
}
