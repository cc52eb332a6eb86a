package com.zalmevan.model;

import com.zalmevan.OnLoadCompleteListener;

import java.util.HashMap;

/**
 * Adds a product to the cart; the map holds "id", "nums" and "spec_id".
 */
public interface AddProductToShop {

    void addShop(OnLoadCompleteListener listener, HashMap<String, String> map);
}
