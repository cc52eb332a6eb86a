// Stand-in for the com.cjj MaterialRefreshLayout library's listener (not served by any registry).
// Here it is the callback that MaterialRefreshLayout calls on pull-to-refresh and on load-more.
// It is not the library.
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Callers may call super; it does nothing. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
