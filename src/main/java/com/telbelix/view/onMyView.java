package com.telbelix.view;

import android.content.Context;

/**
 * The mine page as MyPresenterImpl sees it.
 */
public interface onMyView {

    /** The context the presenter's requests and toasts use (the fragment's). */
    Context getContext();

    /** A successful reply; code is the request code (7 for the member index). */
    void onSuccess(int code, String result);

    /** The server no longer knows the token. */
    void onLoginOut();

    /** The request failed or was refused. */
    void onError();
}
