// Stand-in for the MagicIndicator library (net.lucode.hackware, not served by any registry).
// Here it is a SimplePagerTitleView: the color switches on selection, with no blending while the
// pager is dragged. It is not the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
