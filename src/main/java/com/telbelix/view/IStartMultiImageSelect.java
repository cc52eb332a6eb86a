/*
 * Launches a multi-image picker with a count limit, request code, preselected paths and a result
 * callback.
 */
package com.telbelix.view;

import android.app.Activity;

import java.util.ArrayList;

public interface IStartMultiImageSelect {
    void startMultiImageSelectorActivityForResult(int maxNum, int REQUEST_IMAGE, final ArrayList<String> mSelectPath, IGetImageActivityResult iGetImageActivityResult, Activity mActivity);
}
