package com.base;

/**
 * The base of fragments that sit in pagers; it adds nothing to BaseFragment that they call.
 */
public abstract class BaseLazyFragment extends BaseFragment {
}
