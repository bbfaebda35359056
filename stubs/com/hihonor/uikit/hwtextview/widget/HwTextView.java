// Stand-in for the maker UI kit widget com.hihonor.uikit.hwtextview.widget.HwTextView (not served by any registry):
// a plain android.widget.TextView with the same constructors; setAutoTextSize sets the text size.
package com.hihonor.uikit.hwtextview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwTextView extends android.widget.TextView {
    public HwTextView(Context context) {
        super(context);
    }

    public HwTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the text size (unit as TypedValue), as the kit scales text to fit. */
    public void setAutoTextSize(int unit, float size) {
        setTextSize(unit, size);
    }
}
