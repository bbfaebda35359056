package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;

import java.util.List;

/**
 * Reads the AppDetail preview column (JSON text written by JsonUtil.toJson) back into the list of
 * previews.
 */
public final class PreviewConverter {

    /**
     * Returns null for null, empty or unparseable input.
     */
    public static List<PreviewInfo> fromJson(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            // The anonymous TypeToken keeps the element type, so Gson builds PreviewInfo objects
            // rather than untyped maps.
            return new Gson().fromJson(json, new TypeToken<List<PreviewInfo>>() { }.getType());
        } catch (Throwable throwable) {
            // Catching Throwable means malformed JSON or a type mismatch ends as null, never an
            // exception for the caller.
            PopularAppsUtil.logErrorWithThrowable("PreviewConverter", "fromJson: throwable", throwable);
            return null;
        }
    }
}
