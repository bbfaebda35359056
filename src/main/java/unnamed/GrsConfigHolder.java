/*
 * Mutable holder for a single GrsBaseInfo, null until assigned.
 */
package unnamed;

import com.hihonor.framework.network.grs.GrsBaseInfo;

public final class GrsConfigHolder {
    public GrsBaseInfo grsInfo;
}
