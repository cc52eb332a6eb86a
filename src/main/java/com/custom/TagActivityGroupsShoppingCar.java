package com.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The second row (spec2) of a spec picker; it works with the first row, TagActivityGroupShoppingcar,
 * of the same dialog.
 */
public class TagActivityGroupsShoppingCar extends TagActivityGroupShoppingcar {

    public TagActivityGroupsShoppingCar(Context context) {
        super(context);
    }

    public TagActivityGroupsShoppingCar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    boolean isSecondRow() {
        return true;
    }
}
