package com.zalmevan;

/**
 * What a model hands back to its presenter: a parsed result, an error text, or the raw reply.
 */
public interface OnLoadCompleteListener {

    void onLoadComplete(Object object);

    void onLoadError(String e);

    void onLoadRequest(String isFirst);
}
