package com.telbelix.view;

/**
 * The screen that lists merchant orders with their actions: reloads after an order action succeeded.
 */
public interface OrderManageSearchView {

    void refreshData();
}
