package com.entity;

/**
 * EventBus event posted when the company profile has been submitted.
 */
public class ApplyBackBean {

    private boolean status;

    public ApplyBackBean(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
