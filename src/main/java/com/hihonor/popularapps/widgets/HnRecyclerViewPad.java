/*
 * RecyclerView that sets its own height when its width is exact and its height is not. The height
 * fits one row of spanCount items, sized from the width, spacing and aspect ratio. Constructors
 * set defaults for spanCount and aspectRatio before readAttributes, so those defaults survive when
 * attributes are missing.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.StyleableAttrs;

public final class HnRecyclerViewPad extends RecyclerView {

    // 控制整体偏移量
    public int sideOffset;

    // 控制子项之间水平间距
    public int itemSpacing;

    // 控制子项个数
    public int spanCount;

    // 控制子项宽高比
    public float aspectRatio;

    public HnRecyclerViewPad(Context context) {
        super(context);
        spanCount = 3;
        aspectRatio = 0.5625f;
        readAttributes(null);
    }

    public HnRecyclerViewPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        spanCount = 3;
        aspectRatio = 0.5625f;
        readAttributes(attrs);
    }

    public HnRecyclerViewPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spanCount = 3;
        aspectRatio = 0.5625f;
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        // Each read passes the current field value as its default: index 3 fills sideOffset, 0
        // itemSpacing, 1 spanCount and 2 aspectRatio.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.recyclerViewPad);
            sideOffset = typedArray.getDimensionPixelSize(3, sideOffset);
            itemSpacing = typedArray.getDimensionPixelSize(0, itemSpacing);
            spanCount = typedArray.getInteger(1, spanCount);
            aspectRatio = typedArray.getFloat(2, aspectRatio);
            typedArray.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight() - sideOffset;

        // Example: width 1080 with no padding or offset, itemSpacing 24 and spanCount 3 give
        // itemWidth (1080-48)/3 = 344 and height 344/0.5625 = 611 after truncation. spanCount is a
        // divisor and must be nonzero. An exact height spec is left as it is.
        if (width > 0 && widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int itemWidth = (width - (spanCount - 1) * itemSpacing) / spanCount;
            int itemHeight = (int) (itemWidth / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
