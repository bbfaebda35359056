/*
 * Pads a view by its window insets. Each side's base padding is captured once at construction and
 * added to that side's system window inset when the side is enabled. Because the sum always starts
 * from the stored base rather than the view's current padding, repeated inset dispatches do not
 * stack. Left and right are always enabled; top and bottom follow constructor flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
  public final View view;

  public final boolean applyBottomInset;
  public final int paddingRight;
  public final boolean applyRightInset;
  public final int paddingTop;
  public final boolean applyTopInset;
  public final boolean applyLeftInset;
  public final int paddingLeft;
  public final int paddingBottom;

  public InsetsPaddingListener(
      View view, int paddingLeft, boolean applyTopInset,
      int paddingTop, int paddingRight, boolean applyBottomInset, int paddingBottom) {
    this.view = view;
    this.paddingLeft = paddingLeft;
    applyLeftInset = true;
    this.applyTopInset = applyTopInset;
    this.paddingTop = paddingTop;
    applyRightInset = true;
    this.paddingRight = paddingRight;
    this.applyBottomInset = applyBottomInset;
    this.paddingBottom = paddingBottom;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View target, WindowInsets insets) {
    Intrinsics.checkNotNullParameter(target, "v");
    Intrinsics.checkNotNullParameter(insets, "insets");
    PopularAppsUtil.logDebug("ViewUtils", "setApplyWindowInsets  view=" + view.getId() + " viewPaddingLeft=" + paddingLeft + " \uff0cwindowLeft=" + insets.getSystemWindowInsetLeft());
    // Example: base top 16 with a top inset of 24 gives top padding 40; with applyTopInset false
    // the top stays 16.
    target.setPadding(
        applyLeftInset ? paddingLeft + insets.getSystemWindowInsetLeft() : paddingLeft,
        applyTopInset ? paddingTop + insets.getSystemWindowInsetTop() : paddingTop,
        applyRightInset ? paddingRight + insets.getSystemWindowInsetRight() : paddingRight,
        applyBottomInset
            ? paddingBottom + insets.getSystemWindowInsetBottom()
            : paddingBottom);
    target.requestLayout();
    // The insets are returned unchanged rather than consumed.
    return insets;
  }
}
