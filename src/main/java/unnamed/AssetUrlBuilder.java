/*
 * Adds dark-mode query parameters to a URL when the UI is in night mode; empty or null URLs are
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public final class AssetUrlBuilder {
    public static String appendDarkModeParams(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // 48 is the night-mode mask and 32 the night-yes value, so only explicit night mode
        // matches; in that case the URL gains bgmode=black and themeName=dark.
        boolean isDarkMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
        return isDarkMode ? Uri.parse(url).buildUpon().appendQueryParameter("bgmode", "black").appendQueryParameter("themeName", "dark").build().toString() : url;
    }
}
