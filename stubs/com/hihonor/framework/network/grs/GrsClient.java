// Stand-in for the maker GRS SDK's client: resolves a service and key to a URL for the service
// country of its GrsBaseInfo, from the stand-in's route settings (see GrsRoutes).
package com.hihonor.framework.network.grs;

import android.content.Context;

public class GrsClient {
    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /** The URL, or "" when no route is set. */
    public String synGetGrsUrl(String serviceName, String key) {
        return GrsRoutes.resolve(serviceName, key, baseInfo == null ? null : baseInfo.getSerCountry());
    }
}
