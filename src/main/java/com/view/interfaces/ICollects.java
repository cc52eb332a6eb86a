package com.view.interfaces;

/**
 * Hears a finished collect (type 1) or uncollect (any other type) of com.common.Collects.
 */
public interface ICollects {

    void Collect(int type);
}
