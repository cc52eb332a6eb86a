// Stand-in for the MagicIndicator library (net.lucode.hackware, not served by any registry).
// Here it is what MagicIndicator holds and forwards page selections to. It is not the library.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** Called when the navigator is put into a MagicIndicator: it builds its views. */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
