/*
 * Sets a WebView's force-dark mode through the framework WebSettings call when the platform
 * supports it, and otherwise through the AndroidX WebView compatibility boundary. The FORCE_DARK
 * feature is looked up once. If only the installed WebView supports it, the settings are converted
 * to a boundary interface and set there. If neither supports it, an UnsupportedOperationException
 * is thrown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import androidx.webkit.internal.WebViewFeatureInternal;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// 暗黑模式设置
public final class ForceDarkHelper {
    // 设置暗黑模式
    @SuppressLint("NewApi")
    public static void applyForceDark(android.webkit.WebSettings webSettings, int mode) {
        WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature(
                "FORCE_DARK");
        if (!feature.isSupportedByFramework()) {
            // 使用API兼容层设置暗黑模式
            if (feature.isSupportedByWebView()) {
                WebSettingsBoundaryInterface webSettingsAdapter = BoundaryInvocationHelper.castToBoundaryInterface(
                        WebSettingsBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface)WebViewGlueHolder.instance.compatConverter.impl)
                                .convertSettings(webSettings)
                );
                ((IntentHolder)new IntentHolder())
                        .wrapped = webSettingsAdapter;
                // 设置暗黑模式
                webSettingsAdapter.setForceDark(mode);
                return;
            } else {
                throw WebViewFeatureInternal.getUnsupportedOperationException();
            }
        }
        // Reached only when the framework itself supports the feature, because the compatibility
        // branch either returns or throws before this line.
        webSettings.setForceDark(mode);
    }
}
