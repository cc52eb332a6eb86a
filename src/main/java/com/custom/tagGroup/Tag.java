package com.custom.tagGroup;

/**
 * One tag of a TagListView: its id, title, checked state and the group (kind) it belongs to.
 */
public class Tag {

    private int id;
    private String title;
    private boolean checked;
    private String group;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
