package unnamed;

import android.view.View;

/**
 * Pads a view by the system window insets (left and right always, top and bottom as asked),
 * on top of the padding it has now.
 */
public final class WindowStyler {

    public static void applyStyle(View view, boolean applyTopInset, boolean applyBottomInset) {
        if (view == null) {
            return;
        }
        // The padding is read once, here, and kept as the base that the insets are added to.
        view.setOnApplyWindowInsetsListener(new InsetsPaddingListener(view, view.getPaddingLeft(), applyTopInset,
                view.getPaddingTop(), view.getPaddingRight(), applyBottomInset, view.getPaddingBottom()));
        // Dispatches the insets again so the listener runs now.
        view.requestApplyInsets();
    }
}
