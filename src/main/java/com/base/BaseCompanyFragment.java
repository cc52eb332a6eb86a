package com.base;

/**
 * The base of the company pager's tabs: BaseFragment plus the two scroll questions a pager asks a tab.
 */
public abstract class BaseCompanyFragment extends BaseFragment {

    /** Whether the tab's list can still scroll that way (negative: up); the pager asks before it scrolls. */
    public boolean canScrollVertically(int direction) {
        return false;
    }

    /** The pager hands the rest of a fling of y pixels to the tab's list. */
    public void onFlingOver(int y, long duration) {
    }
}
