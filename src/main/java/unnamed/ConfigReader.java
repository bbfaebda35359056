package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the HTTP client settings from the asset {@code config/xhttp.properties}: {@code baseUrl}
 * (the placeholder base that requests are built on before the GRS address replaces it),
 * {@code amsUrl} (the agreement server) and {@code flavor}. The asset is read once; a missing
 * asset or key reads as "".
 */
public final class ConfigReader {
    private static Properties config;

    /**
     * Synchronized so concurrent first callers load the asset only once.
     */
    public static synchronized String readConfig(Context context, String key) {
        if (config == null) {
            Properties properties = new Properties();
            try (InputStream in = context.getAssets().open("config/xhttp.properties")) {
                properties.load(in);
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("ConfigReader", "readConfig: throwable", th);
            }
            // Kept even when loading failed, so a missing asset is not retried and every key then
            // reads as "".
            config = properties;
        }
        return config.getProperty(key, "");
    }
}
