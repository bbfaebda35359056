/*
 * Toolbar subclass whose three constructors only forward to android.widget.Toolbar. The extra
 * setters do nothing, and getIconLayout returns null.
 */
package com.hihonor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

public class HwToolbar extends Toolbar {
    public HwToolbar(Context context) {
        // Delegates with null attributes, so no XML styling is applied.
        this(context, null);
    }

    public HwToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getHonorWidgetName() {
        // Uses the class literal rather than getClass(), so subclasses also report this class's
        // name.
        return HwToolbar.class.getName();
    }

    public void setImmersiveEffectEnable(boolean isImmersiveStyle, int scrollY, boolean isScrolled) {
    }

    public void setImmersiveEffectEnable(boolean isImmersiveStyle) {
    }

    public void setViewBlurEnable(boolean isBlurEnable) {
    }

    public void setBubbleCount(int bubbleCount) {
    }

    public void setInnerAlpha(float alpha) {
    }

    public View getIconLayout() {
        return null;
    }
}
