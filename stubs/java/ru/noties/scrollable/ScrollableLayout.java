// Stand-in for the ru.noties Scrollable library's ScrollableLayout (not served by any registry).
// Here it is a plain FrameLayout that holds the header, tabs and pager of its layout; the app
// calls none of its own members, so it adds no collapsing-header scrolling. It is not the library.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollableLayout extends FrameLayout {

    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
