package com.dorvifen;

/**
 * EventBus event from a supply list page: who sent it, the list's measured height and the page's
 * category id.
 */
public class HideImgEvent {

    private String mMsg;
    private int mHeight;
    private String mId;

    public HideImgEvent(String msg, int height, String id) {
        mMsg = msg;
        mHeight = height;
        mId = id;
    }

    public String getMsg() {
        return mMsg;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getmId() {
        return mId;
    }
}
