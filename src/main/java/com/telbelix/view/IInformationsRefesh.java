package com.telbelix.view;

/**
 * Hears the replies of com.telbelix.model.InformationsModel.
 */
public interface IInformationsRefesh {

    /**
     * @param type     the request: 0 comment, 1 praise add, 2 praise remove, 3 comment delete
     * @param position the list position given with the request
     */
    void onRefeshs(int type, int position);
}
