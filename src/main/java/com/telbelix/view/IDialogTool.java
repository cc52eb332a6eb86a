package com.telbelix.view;

/**
 * Hears which button of a com.custom.DialogTool was pressed.
 */
public interface IDialogTool {

    void onDialogOkClick();

    void onDialogCancelClick();
}
