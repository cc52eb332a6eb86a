package com.zalmevan.view;

/**
 * The merchant's product list, told about finished product actions.
 */
public interface ProductManageView {

    /**
     * An action succeeded.
     *
     * @param requestCode the action's request code
     * @param position    the row it was taken on
     */
    void refreshData(int requestCode, int position);

    /**
     * Switches the rows between their plain and their batch look.
     */
    void refreshAdapter(boolean view);
}
