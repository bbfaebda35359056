// Stand-in for the maker GRS SDK's static entry: grsSdkInit keeps the request description,
// synGetGrsUrl resolves from the stand-in's route settings (see GrsRoutes).
package com.hihonor.framework.network.grs;

import android.content.Context;

public final class GrsApi {
    private static volatile GrsBaseInfo baseInfo;

    private GrsApi() {
    }

    public static void grsSdkInit(Context context, GrsBaseInfo info) {
        baseInfo = info;
    }

    /** The URL, or "" when no route is set. */
    public static String synGetGrsUrl(String serviceName, String key) {
        GrsBaseInfo info = baseInfo;
        return GrsRoutes.resolve(serviceName, key, info == null ? null : info.getSerCountry());
    }
}
