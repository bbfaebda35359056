/*
 * Static wrappers that return ViewConfiguration's hover slop and menu-shortcut setting unchanged;
 * both platform calls need API level 28 or later.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigs {
    public static int getHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
