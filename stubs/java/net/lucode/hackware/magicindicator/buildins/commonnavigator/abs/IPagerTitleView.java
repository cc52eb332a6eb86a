// Stand-in for the MagicIndicator library (net.lucode.hackware, not served by any registry).
// Here it is a title view that CommonNavigator marks as selected or not. It is not the library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
