/*
 * Receives uploaded image URLs both as a list and as one comma-joined string.
 */
package com.telbelix.view;

import java.util.List;

public interface IGetUploadBackImgUrl {
    void getbackImageUrl(List<String> data, String url);
}
