/*
 * Base for list cards that inflate a subclass-chosen layout into themselves during construction,
 * then let the subclass bind extra views and attributes before the shared title attribute is
 * applied. Each constructor calls initView, which inflates getLayoutId(), finds getTitleViewId()
 * inside it and calls the applyAttributes hook. Because this runs inside the superclass
 * constructor, subclass field initializers have not yet run when the hook executes.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hihonor.uikit.phone.hwcardview.widget.HnListCardLayout;

import unnamed.StyleableAttrs;

public abstract class HnBaseHnListCardLayout extends HnListCardLayout {

    public View contentView;

    public TextView titleView;

    public HnBaseHnListCardLayout(Context context) {
        super(context);
        initView(null);
    }

    public HnBaseHnListCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public HnBaseHnListCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public abstract int getLayoutId();

    public abstract int getTitleViewId();

    public abstract void applyAttributes(AttributeSet attrs);

    /**
     * In edit mode nothing is inflated and both view fields stay null. The hook runs after
     * contentView and titleView are set, so subclasses can search contentView. The title from
     * attribute index 0 is applied last, and a missing attribute sets null text.
     */
    public final void initView(AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }

        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        if (contentView != null) {
            // Zeroes only the left and right padding of the inflated root, keeping its top and
            // bottom padding.
            contentView.setPadding(0, contentView.getPaddingTop(), 0, contentView.getPaddingBottom());
        }
        addView(contentView);

        titleView = contentView != null ? contentView.findViewById(getTitleViewId()) : null;
        if (titleView != null) {
            titleView.setSingleLine(false);
        }

        applyAttributes(attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.listCardLayout);
            String title = typedArray.getString(0);
            typedArray.recycle();

            if (titleView != null) {
                titleView.setText(title);
            }
        }

        if (this instanceof HnListCardRightSwitchLayout) {
        }
    }

    public final View getContentView() {
        return contentView;
    }

    /**
     * Replaces only the stored reference; the attached views are not changed.
     */
    public final void setContentView(View view) {
        contentView = view;
    }

    public final TextView getTitleView() {
        return titleView;
    }

    public final void setTitleView(TextView textView) {
        titleView = textView;
    }

    /**
     * 对整个区域设置点击事件监听器
     */
    public final void setOnContentClickListener(OnClickListener listener) {
        if (contentView != null) {
            contentView.setOnClickListener(listener);
        }
    }
}
