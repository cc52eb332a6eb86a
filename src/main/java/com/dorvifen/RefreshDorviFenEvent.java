package com.dorvifen;

/**
 * EventBus event carrying one message string, set at construction.
 */
public class RefreshDorviFenEvent {

    private String mMsg;

    public RefreshDorviFenEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
