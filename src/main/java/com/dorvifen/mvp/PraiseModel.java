package com.dorvifen.mvp;

/**
 * Praise actions of the circle feed; type 1 is a news comment, any other a circle post.
 */
public interface PraiseModel {

    void addPraise(int type, int curPos, String dynamicId);

    void cancelPraise(int type, int curPos, String dynamicId);
}
