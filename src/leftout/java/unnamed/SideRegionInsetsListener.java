/*
 * Each time window insets are applied, pads a view horizontally by the display's side-region safe
 * insets, read through reflection on a vendor window manager class. Any reflection failure is
 * logged and ignored, and the insets then go through the view's default handling.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;

public final class SideRegionInsetsListener implements View.OnApplyWindowInsetsListener {

    /**
     * Receives the padding. When it is null, the lookup and logging still run but no view is
     * padded.
     */
    public View targetView;

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        try {
            // The vendor window manager API is only reachable through reflection
            Object sideRegion = Class.forName("com.hihonor.android.view.WindowManagerEx$LayoutParamsEx")
                    .getMethod("getDisplaySideRegion", WindowInsets.class).invoke(null, windowInsets);
            if (sideRegion == null) {
                LogHelper.logInfoIf("HnUiUtil", "sideRegion is null", true);
            } else {
                Rect safeInsets = (Rect) Class.forName("com.hihonor.android.view.DisplaySideRegionEx")
                        .getMethod("getSafeInsets").invoke(sideRegion);
                LogHelper.logInfoIf("HnUiUtil", "sideRegion is not null, left: " + safeInsets.left + ",right: " + safeInsets.right, true);
                View view2 = this.targetView;
                if (view2 != null) {
                    // Vertical padding is reset to zero, so any top or bottom padding set earlier
                    // is lost.
                    view2.setPadding(safeInsets.left, 0, safeInsets.right, 0);
                }
            }
        } catch (InvocationTargetException e) {
            LogHelper.logError("HnUiUtil", "InvocationTargetException onApplyWindowInsets");
        } catch (NoSuchMethodException e2) {
            LogHelper.logError("HnUiUtil", "NoSuchMethodException onApplyWindowInsets");
        } catch (IllegalAccessException e3) {
            LogHelper.logError("HnUiUtil", "IllegalAccessException onApplyWindowInsets");
        } catch (ClassNotFoundException e4) {
            LogHelper.logError("HnUiUtil", "ClassNotFoundException onApplyWindowInsets");
        } catch (Throwable th) {
            LogHelper.logError("HnUiUtil", "onApplyWindowInsets--".concat(th.getClass().getSimpleName()));
        }
        // Runs after success and failure alike, and the view's own result is returned to the
        // framework.
        return view.onApplyWindowInsets(windowInsets);
    }
}
