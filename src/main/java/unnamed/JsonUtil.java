/*
 * Wraps one shared Gson instance so callers convert beans to and from JSON text without handling
 * exceptions, since both directions catch every Throwable.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Gson conversions of the app's beans; a failure is logged and gives null.
 */
public final class JsonUtil {
    /**
     * Created once and reused for every call in both directions.
     */
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("JsonUtil", "fromJson: throwable", throwable);
            // Malformed text or a type Gson cannot build ends here, so callers must check the
            // result for null.
            return null;
        }
    }

    public static String toJson(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("JsonUtil", "toJson: throwable", throwable);
            return null;
        }
    }
}
