/*
 * Pre-fills its base analytics data with one sdk_version entry when constructed.
 */
package unnamed;

import com.hihonor.framework.common.hianalytics.HianalyticsBaseData;

public final class HianalyticsSdkVersion extends HianalyticsBaseData {
    public HianalyticsSdkVersion() {
        put("sdk_version", "5.0.2.303");
    }
}
