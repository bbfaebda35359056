/*
 * Button that, when placed in a ConstraintLayout, overrides its constraint dimension ratio
 * depending on device checks. readAttributes loads the two ratios at construction, and
 * setLayoutParams applies them each time layout params are assigned.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.uikit.phone.hwbutton.widget.HwButton;

import unnamed.UdidGenerator;
import unnamed.StyleableAttrs;

public final class HnConstraintButtonPad extends HwButton {

    public float dimensionRatio;

    public float fallbackRatio;

    public HnConstraintButtonPad(Context context) {
        super(context);
        readAttributes(null);
    }

    public HnConstraintButtonPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public HnConstraintButtonPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Attribute index 1 fills dimensionRatio and index 0 fills fallbackRatio. Both default to 0,
     * which setLayoutParams treats as unset.
     */
    public final void readAttributes(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.constraintButtonPad);
            dimensionRatio = typedArray.getFloat(1, 0f);
            fallbackRatio = typedArray.getFloat(0, 0f);
            typedArray.recycle();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        ConstraintLayout.LayoutParams constraintLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams
                ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (constraintLayoutParams != null) {
            // The tablet check wins over the fold check. A ratio of 1.5 becomes the string "1.5".
            // Params of other types, or a zero ratio, pass through unchanged.
            if (UdidGenerator.isTabletDevice() && dimensionRatio > 0f) {
                constraintLayoutParams.dimensionRatio = String.valueOf(dimensionRatio);
            } else if (UdidGenerator.isFoldDevice() && fallbackRatio > 0f) {
                constraintLayoutParams.dimensionRatio = String.valueOf(fallbackRatio);
            }
        }
        // The cast object is the same instance as layoutParams, so both branches hand the same
        // params to the superclass.
        super.setLayoutParams(constraintLayoutParams != null ? constraintLayoutParams : layoutParams);
    }
}
