/*
 * Returns a context themed with the overlay named by the materialThemeOverlay attribute, then
 * layers the view's own theme attribute on top. The original context comes back when no overlay is
 * set or when it already carries that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.hihonor.popularapps.R;

public final class ThemeOverlayUtils {

    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * The index order is read below: 0 is android:theme, 1 is the app theme attribute.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    public static Context createThemeOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean z = true;
        // Skips wrapping when the context is already a wrapper for this same overlay, so repeated
        // calls do not stack wrappers.
        if (!(context instanceof androidx.appcompat.view.ContextThemeWrapper) || ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId() != resourceId) {
            z = false;
        }
        // A resource id of 0 means the overlay attribute is absent.
        if (resourceId != 0 && !z) {
            androidx.appcompat.view.ContextThemeWrapper overlayContext = new androidx.appcompat.view.ContextThemeWrapper(context, resourceId);
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // android:theme wins when both are set; with ids A and B, A is applied.
            if (resourceId2 != 0) {
                resourceId3 = resourceId2;
            }
            if (resourceId3 != 0) {
                // force is true, so the view's theme values override those of the overlay.
                overlayContext.getTheme().applyStyle(resourceId3, true);
            }
            return overlayContext;
        }
        return context;
    }
}
