/*
 * Opens a URL in whatever app handles an ACTION_VIEW intent, started from the given activity, and
 * logs problems instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a web page (an app's privacy policy) in the browser.
 */
public final class WebPageUtil {
    private WebPageUtil() {
    }

    public static void openUrl(Activity activity, String url) {
        // Null and empty strings return early. A non-empty but malformed URL still reaches
        // startActivity.
        if (TextUtils.isEmpty(url)) {
            PopularAppsUtil.logWarn("WebPageUtil", "openUrl: url is empty");
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable("WebPageUtil", "openUrl throwable", th);
        }
    }
}
