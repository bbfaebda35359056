/*
 * Two-line list card with a summary text and a switch. It supplies layout and title ids to the
 * base class and, in its applyAttributes hook, looks up the summary and switch, strips the
 * switch's padding and trailing margins and reads the summary attribute. summaryView and
 * switchView have no field initializers, so the values assigned during the superclass constructor
 * survive. The setters below act on the switch and do nothing when it was not found.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.hihonor.popularapps.R;
import com.hihonor.uikit.phone.hwswitch.widget.HwSwitch;

import unnamed.StyleableAttrs;

public final class HnListCardRightSwitchLayout extends HnBaseHnListCardLayout {

    public TextView summaryView;

    public HwSwitch switchView;

    public HnListCardRightSwitchLayout(Context context) {
        super(context);
    }

    public HnListCardRightSwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnListCardRightSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hwlistpattern_two_lines_with_right_switch;
    }

    @Override
    public int getTitleViewId() {
        return R.id.hwlistpattern_title;
    }

    @Override
    public final void applyAttributes(AttributeSet attrs) {
        View view = getContentView();
        summaryView = view != null ? view.findViewById(R.id.hwlistpattern_summary) : null;

        View view2 = getContentView();
        switchView = view2 != null ? view2.findViewById(R.id.hwlistpattern_switch) : null;
        ViewGroup.LayoutParams layoutParams = null;
        if (switchView != null) {
            switchView.setPadding(0, 0, 0, 0);
            layoutParams = switchView.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (mlp != null) {
                mlp.setMarginEnd(0);
            }
        }
        // The end margin set above and the absolute right margin are both zeroed, so the switch
        // keeps no trailing gap whichever of the two the layout uses.
        if (switchView != null) {
            layoutParams = switchView.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (mlp != null) {
                mlp.rightMargin = 0;
            }
        }

        // The summary comes from attribute index 0. When the attribute is absent the summary is
        // set to null, which shows as empty text; without attrs the text from the layout is kept.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.listCardRightSwitchLayout);
            String summary = typedArray.getString(0);
            typedArray.recycle();

            if (summaryView != null) {
                summaryView.setText(summary);
            }
        }
        // Lets the summary wrap over several lines, as the base class does for the title.
        if (summaryView != null) {
            summaryView.setSingleLine(false);
        }
    }

    /**
     * Like the next two methods, does nothing when the switch was not found, for example in edit
     * mode.
     */
    public final void setChecked(boolean isChecked) {
        if (switchView != null) {
            switchView.setChecked(isChecked);
        }
    }

    public final void setSwitchEnabled(boolean enabled) {
        if (switchView != null) {
            switchView.setEnabled(enabled);
        }
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(listener);
        }
    }
}
