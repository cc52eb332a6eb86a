package com.view.wheelview.dialog.callback;

import com.view.wheelview.dialog.entity.Address;

/**
 * Hears the buttons of MyWheelDialog.
 */
public interface OnWheelClickListener {
    void onOkClick(Address address);

    void onCancelClick();
}
