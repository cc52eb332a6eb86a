package com.zalmevan.view;

/**
 * Handed to MyNewModel next to IMyUrlData; MyNewModel.getRNum has no body yet, so nothing is
 * delivered through it.
 */
public interface IGetRNum {
}
