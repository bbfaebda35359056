/*
 * List card that supplies the hnlistpattern_singleline_with_right_element layout and its title id
 * to the base class, which inflates and binds them.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.popularapps.R;

public final class HnListCardRightArrowLayout extends HnBaseHnListCardLayout {

    public HnListCardRightArrowLayout(Context context) {
        super(context);
    }

    public HnListCardRightArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnListCardRightArrowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hnlistpattern_singleline_with_right_element;
    }

    @Override
    public int getTitleViewId() {
        return R.id.hwlistpattern_title;
    }

    /**
     * Called by the base initView before the title attribute is read. Left empty, so only the base
     * title attribute applies.
     */
    @Override
    public final void applyAttributes(AttributeSet attrs) {
        // 无额外属性
    }
}
