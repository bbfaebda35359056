/*
 * Deferred action that shows a popup list only if its anchor view exists and has a window token,
 * which means the anchor is attached to a window when the action runs.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public final class ListPopupShowRunnable implements Runnable {

    final ListPopupWindow popupWindow;

    public ListPopupShowRunnable(ListPopupWindow listPopupWindow) {
        this.popupWindow = listPopupWindow;
    }

    @Override
    public void run() {
        View view = this.popupWindow.getAnchorView();
        if (view != null && view.getWindowToken() != null) {
            this.popupWindow.show();
        }
    }
}
