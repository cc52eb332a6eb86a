package com.dorvifen.viewholder;

import android.app.Activity;
import android.view.View;

import com.dorvifen.mvp.presenter.DynamicPresenterImpl;

/**
 * One feed item's view logic: finds its views once and binds an item to them.
 */
public interface BaseItemView<T> {

    void onBindData(int position, View itemView, T info, int viewType);

    void onFindView(View itemView);

    Activity getActivityContext();

    void setActivityContext(Activity context);

    void setPresenter(DynamicPresenterImpl presenter);

    DynamicPresenterImpl getPresenter();
}
