package com.dorvifen.mvp;

/**
 * Collect actions of the circle feed.
 */
public interface CollectModel {

    void addCollect(int curPos, String title, String id);

    void delCollect(int curPos, String id);
}
