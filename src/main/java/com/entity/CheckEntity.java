/*
 * Pairs a check-box state with the collect_id it applies to; the constructor sets both, and the
 * setters can change them later.
 */
package com.entity;

/**
 * EventBus event posted when a favourite's check box changes.
 */
public class CheckEntity {

    private boolean checked;
    private String collect_id;

    public CheckEntity(boolean checked, String collect_id) {
        this.checked = checked;
        this.collect_id = collect_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }
}
