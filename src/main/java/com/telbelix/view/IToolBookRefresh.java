package com.telbelix.view;

/**
 * Hears the replies of com.telbelix.model.ToolBookModel.
 */
public interface IToolBookRefresh {

    /**
     * @param type     the request: 0 comment, 1 praise add, 2 praise remove, 3 comment delete
     * @param result   the reply body
     * @param position the list position given with the request
     */
    void onRefresh(int type, String result, int position);
}
