package com.huisou.library.user_protocol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The agreement line of a form: a horizontal row that holds the consent check box and the links
 * to the user agreement and the privacy policy, as laid out in its layout.
 */
public class ProtocolTipView extends LinearLayout {

    public ProtocolTipView(Context context) {
        super(context);
    }

    public ProtocolTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProtocolTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
