// Stand-in for the maker UI kit widget com.hihonor.uikit.phone.hwcardview.widget.HnListCardLayout (not served by any registry):
// a plain android.widget.LinearLayout with the same constructors; its content is laid out vertically.
package com.hihonor.uikit.phone.hwcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HnListCardLayout extends android.widget.LinearLayout {
    public HnListCardLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public HnListCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public HnListCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
