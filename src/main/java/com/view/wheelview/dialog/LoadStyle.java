package com.view.wheelview.dialog;

/**
 * Which levels MyWheelDialog offers: ALL is province, city and district.
 */
public enum LoadStyle {
    ALL
}
