package com.zalmevan.view;

import android.os.Bundle;

import com.entity.ShopNumberEntity;

/**
 * The product detail screen as ProductDetailPresenter drives it.
 */
public interface ProductDetailView {

    /** The detail reply, as the server sent it. */
    void getRefreshView(String response);

    void error(String e);

    void getShopNumber(ShopNumberEntity entity);

    void goActivity(Class<?> cls);

    void goActivity(Class<?> cls, Bundle bundle);

    void gotofinish();

    /** Dials the service phone. */
    void call();
}
