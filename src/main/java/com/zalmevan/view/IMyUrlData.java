package com.zalmevan.view;

/**
 * Receives a successful member index reply from MyNewModel.
 */
public interface IMyUrlData {

    void getUrlData(int requestCode, String result);
}
