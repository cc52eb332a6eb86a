package com.telbelix.view;

/**
 * The "share to the industry circle" row of the share sheet: the screen opens the circle's
 * publish page with what it shares.
 */
public interface IShare {

    void shareIndustryCircle();
}
