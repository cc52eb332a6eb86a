package com.view.wheelview.dialog;

/**
 * How MyWheelDialog shows: NORMAL is a sheet at the bottom of the screen.
 */
public enum DialogStyle {
    NORMAL
}
