/*
 * Creates a WindowInsets.Builder pre-filled from existing insets, so callers can copy the insets
 * and then change them.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
