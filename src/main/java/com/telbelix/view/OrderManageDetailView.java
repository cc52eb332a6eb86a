package com.telbelix.view;

/**
 * The merchant order detail screen: reloads after an order action succeeded.
 */
public interface OrderManageDetailView {

    void refreshData();
}
