package com.activity;

import androidx.fragment.app.Fragment;

import com.quarevex.FragmentApply;

import org.obvaren.valvofen.R;

/**
 * 供应分类：the supply categories as tabs, one FragmentApply per category, with a search box; the
 * same screen as ActivityAskToBuyClassify with supply pages.
 */
public class ActivityApplyClassify extends ActivityAskToBuyClassify {

    /**
     * Set in onCreate. FragmentApply reads the search box text through this field.
     */
    public static ActivityApplyClassify activityAskToBuyClassify;

    @Override
    protected void setInstance(ActivityAskToBuyClassify screen) {
        if (screen != null || activityAskToBuyClassify == this) activityAskToBuyClassify = (ActivityApplyClassify) screen;
    }

    @Override
    protected int searchHint() {
        return R.string.shop_hint_search_supply;
    }

    @Override
    protected Fragment newPage() {
        return new FragmentApply();
    }

    @Override
    protected String pageName() {
        return "FragmentApply";
    }

    @Override
    protected void refreshPage(Fragment page) {
        ((FragmentApply) page).onRefresh();
    }

    @Override
    protected void loadMorePage(Fragment page) {
        ((FragmentApply) page).onLoadMore();
    }
}
