package com.entity;

/**
 * EventBus event asking the tool-book screens to refresh.
 */
public class ToolBookRefreshEvent {

    private String msg;

    public ToolBookRefreshEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
