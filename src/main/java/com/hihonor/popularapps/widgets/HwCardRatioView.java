/*
 * Card view that keeps a width-to-height ratio. When exactly one measured dimension is exact,
 * onMeasure derives the other from dimensionRatio; a ratio of 0 turns this off.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.uikit.hwcardview.widget.HwCardView;

public final class HwCardRatioView extends HwCardView {

    public float dimensionRatio = 0f;

    public HwCardRatioView(Context context) {
        super(context);
        isInEditMode();
    }

    public HwCardRatioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isInEditMode();
    }

    public HwCardRatioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isInEditMode();
    }

    /**
     * Skips equal values. It requests layout only once the view has a size; otherwise the next
     * measure pass picks up the new ratio.
     */
    public final void setDimensionRatio(float ratio) {
        if (dimensionRatio == ratio) {
            return;
        }
        dimensionRatio = ratio;
        if (getWidth() != 0 || getHeight() != 0) {
            requestLayout();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // Sizes exclude padding. Example: ratio 1.5 with exact width 300 gives height 200, and
        // with exact height 200 gives width 300. If both or neither dimension is exact, the specs
        // pass through unchanged.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && dimensionRatio != 0f) {
            // width -> height
            int nowHeight = (int) (width / dimensionRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(nowHeight, MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && dimensionRatio != 0f) {
            // height -> width
            int nowWidth = (int) (height * dimensionRatio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(nowWidth, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
