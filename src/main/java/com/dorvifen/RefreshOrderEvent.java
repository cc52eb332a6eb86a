package com.dorvifen;

/**
 * EventBus event carrying one message string, set at construction.
 */
public class RefreshOrderEvent {

    private String mMsg;

    public RefreshOrderEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
