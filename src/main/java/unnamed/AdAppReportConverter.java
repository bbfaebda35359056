package unnamed;

import com.hihonor.popularapps.core.base.entity.AdAppReport;

/**
 * Reads the adAppReport column (JSON text written by JsonUtil.toJson) back into an AdAppReport.
 */
public final class AdAppReportConverter {

    /**
     * Returns null for null, empty or unparseable input.
     */
    public static AdAppReport toAdAppReport(String json) {
        // The empty check spares JsonUtil a parse of text that can hold no object.
        if (json == null || json.length() == 0) {
            return null;
        }
        return JsonUtil.fromJson(json, AdAppReport.class);
    }
}
