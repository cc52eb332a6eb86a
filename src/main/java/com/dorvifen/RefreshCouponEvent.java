package com.dorvifen;

/**
 * EventBus event carrying one message string, set at construction.
 */
public class RefreshCouponEvent {

    private String mMsg;

    public RefreshCouponEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
