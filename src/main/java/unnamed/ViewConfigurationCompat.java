/*
 * Static pass-throughs that return the given ViewConfiguration's scaled horizontal and vertical
 * scroll factors unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationCompat {

    public static float getScaledHorizontalScrollFactor(ViewConfiguration config) {
        return config.getScaledHorizontalScrollFactor();
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration config) {
        return config.getScaledVerticalScrollFactor();
    }
}
