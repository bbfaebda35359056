/*
 * Reads an advertising id and its limit-tracking flag from one of two providers picked by an int:
 * 1 uses CommonUtils.requestAdIdInfo and 2 the HMS AdvertisingIdClient, each called with the
 * application context. Both readers log any exception and return whatever Info they have built by
 * then, so callers must expect null. getAdInfo passes 0, which the switch maps to neither
 * provider.
 */
package com.hihonor.oaid;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import unnamed.AdIdResult;
import unnamed.CommonUtils;

public class HnAdvertisingIdClient {
    public static Info getAdInfo(Context context) {
        return getHnAdInfo(context, 0);
    }

    private static Info getHnAdInfo(Context context) {
        Info info = null;
        try {
            AdIdResult adIdResult = CommonUtils.requestAdIdInfo(context);
            // Info is created only after the request returns. If the request returns null, the
            // exception on the next line leaves a non-null Info with id null and type 0.
            info = new Info();
            info.id = adIdResult.id;
            info.isLimit = adIdResult.limitAdTracking;
            info.type = 1;
        } catch (Exception e) {
            Log.e("HonorOAIDService", "getAdid error :" + e.getMessage());
        }

        return info;
    }

    public static Info getHnAdInfo(Context context, int i) {
        if (context == null) {
            Log.e("HnAdvertisingIdClient", "getAdInfo error params is invalidate");
            return null;
        }
        // Info.type later tells which branch filled the result, 1 or 2.
        switch (i) {
            case 1:
                return getHnAdInfo(context.getApplicationContext());
            case 2:
                return getHwAdInfo(context.getApplicationContext());
            default:
                return null;
        }
    }

    private static Info getHwAdInfo(Context context) {
        Info info = null;
        try {
            AdvertisingIdClient.Info hwAdIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            info = new Info();
            info.id = hwAdIdInfo.getId();
            info.isLimit = hwAdIdInfo.isLimitAdTrackingEnabled();
            info.type = 2;
        } catch (Exception e) {
            Log.e("HwAdidService", "getAdid error :" + e.getMessage());
        }
        return info;
    }

    public static class Info {
        public String id;
        public boolean isLimit;
        public int type;
    }
}
