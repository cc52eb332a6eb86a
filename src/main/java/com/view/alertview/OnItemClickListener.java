package com.view.alertview;

/**
 * Hears which button of an AlertView was tapped.
 */
public interface OnItemClickListener {
    /**
     * @param o        the AlertView
     * @param position the button: destructive ones from 0, then the others; a cancel button is -1
     */
    void onItemClick(Object o, int position);
}
