/*
 * Wraps two platform window calls: creating an empty WindowInsets.Builder and turning off enforced
 * navigation-bar contrast on a window.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;

public final class WindowUtils {

	public static WindowInsets.Builder newInsetsBuilder() {
		return new WindowInsets.Builder();
	}

	public static void disableNavigationBarContrast(Window window) {
		window.setNavigationBarContrastEnforced(false);
	}
}
