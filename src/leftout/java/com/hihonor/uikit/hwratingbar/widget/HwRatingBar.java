/*
 * A rating bar whose constructors wrap the context with the rating bar theme before the platform
 * RatingBar reads its style. The one- and two-argument constructors chain to the three-argument
 * one, using R.attr.hwRatingBarStyle as the default style attribute. The static instantiate method
 * gets a type name and a device-specific class name from HwWidgetInstantiator, then builds that
 * class.
 */
package com.hihonor.uikit.hwratingbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.hihonor.uikit.hwratingbar.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;
import com.hihonor.uikit.hwresources.utils.HwWidgetInstantiator;

/**
 * 提供评分功能组件
 *
 */
public class HwRatingBar extends RatingBar {
    private static final int DEFAULT_VALUE = 3;

    /**
     * 构造方法
     *
     * @param context 应用窗口的上下文
     */
    public HwRatingBar(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 应用窗口的上下文
     * @param attrs AttributeSet内的属性集合
     */
    public HwRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwRatingBarStyle);
    }

    /**
     * 构造方法
     *
     * @param context 应用窗口的上下文
     * @param attrs AttributeSet内的属性集合
     * @param defStyleAttr AttributeSet内的默认样式
     */
    public HwRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The wrapping has to be a static helper call inside super(...), because no statement may
        // run before the superclass constructor.
        super(wrapWithDefaultStyle(context, defStyleAttr), attrs, defStyleAttr);
    }

    private static Context wrapWithDefaultStyle(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HwRatingBar);
    }

    /**
     * 创建对象实例
     *
     * @param context 应用窗口的上下文
     * @return HwRatingBar或者null
     */
    public static HwRatingBar instantiate(Context context) {
        // Stays null unless the instantiator returns an HwRatingBar; a null result or any other
        // type makes the method return null.
        HwRatingBar result = null;
        String className = HwWidgetInstantiator.getCurrentType(context, DEFAULT_VALUE, 1);
        className = HwWidgetInstantiator.getDeviceClassName(context, HwRatingBar.class, className);
        Object obj = HwWidgetInstantiator.instantiate(context, className, HwRatingBar.class);
        if (obj instanceof HwRatingBar) {
            result = (HwRatingBar) obj;
        }
        return result;
    }

    /**
     * 获取当前控件的名称
     *
     * @return String 控件的名称
     */
    public String getHonorWidgetName() {
        // Uses the class literal, not getClass(), so a subclass instance still reports the
        // HwRatingBar class name.
        return HwRatingBar.class.getName();
    }
}
