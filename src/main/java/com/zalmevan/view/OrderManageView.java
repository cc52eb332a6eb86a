package com.zalmevan.view;

/**
 * The merchant order list: reloads after an order action succeeded.
 */
public interface OrderManageView {

    void refreshData();
}
