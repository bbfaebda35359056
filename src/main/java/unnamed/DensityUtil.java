package unnamed;

import android.content.Context;

/**
 * dp to pixels for the screen of a context.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** For example 2 dp is 4 px at density 2.0 (rounded to the nearest pixel). */
    public static int dp2px(Context context, float dp) {
        // Math.round rounds halves up: 1.5 dp at density 1.0 gives 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
