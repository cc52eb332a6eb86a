package com.dorvifen.interfaces;

/**
 * Told when the soft keyboard opens or closes.
 */
public interface OnSoftKeyboardChangeListener {

    void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
}
