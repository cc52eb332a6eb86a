// Stand-in for the MagicIndicator library (net.lucode.hackware, not served by any registry).
// Here it is the view drawn over CommonNavigator's titles that marks the selected one.
// It is not the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views, in page order, laid out in the same parent as the indicator. */
    void onPositionDataProvide(List<View> titleViews);

    void onPageSelected(int position);
}
