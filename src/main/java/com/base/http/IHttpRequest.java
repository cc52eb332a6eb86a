package com.base.http;

import java.io.IOException;

import okhttp3.Request;

/**
 * Answers of an OkHttp request, delivered on the main thread.
 */
public interface IHttpRequest {

    default void requestFailure(Request request, IOException e) {
    }

    /**
     * @param what   the request code given with the request
     * @param value  the reply body
     * @param object the reply parsed into the class given with the request, or null
     */
    void responseSucceed(int what, String value, Object object);
}
