// Stand-in for the maker UI kit widget com.hihonor.uikit.phone.hwprogressbutton.widget.HwProgressButton
// (not served by any registry): a frame holding a horizontal progress bar with a centred text over it.
package com.hihonor.uikit.phone.hwprogressbutton.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.hihonor.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.uikit.hwtextview.widget.HwTextView;

public class HwProgressButton extends FrameLayout {
    private HwProgressBar progressBar;
    private HwTextView percentage;

    public HwProgressButton(Context context) {
        super(context);
        init(context);
    }

    public HwProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HwProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressBar = new HwProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        percentage = new HwTextView(context);
        addView(percentage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public HwProgressBar getProgressBar() {
        return progressBar;
    }

    public HwTextView getPercentage() {
        return percentage;
    }

    /** Drops the bar's shown progress, so the next state starts from its own value. */
    public void resetUpdate() {
        progressBar.setProgress(progressBar.getMin());
    }
}
