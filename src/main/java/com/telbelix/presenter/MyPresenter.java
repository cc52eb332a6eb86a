package com.telbelix.presenter;

/**
 * Loads the mine page.
 */
public interface MyPresenter {

    void getMyUrlData(String token);
}
