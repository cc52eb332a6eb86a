package com.entity;

/**
 * EventBus event posted when a site message has been read.
 */
public class MessageEvent {

    private boolean status;

    public MessageEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
