// Stand-in for the maker UI kit widget com.hihonor.uikit.hwcardview.widget.HwCardView (not served by any registry):
// a plain android.widget.FrameLayout with the same constructors.
package com.hihonor.uikit.hwcardview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwCardView extends android.widget.FrameLayout {
    public HwCardView(Context context) {
        super(context);
    }

    public HwCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
