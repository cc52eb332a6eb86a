package com.dorvifen;

/**
 * EventBus event carrying one message string, set at construction.
 */
public class RefreshProductManageEvent {

    private String mMsg;

    public RefreshProductManageEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
