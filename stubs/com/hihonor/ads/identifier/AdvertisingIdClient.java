// Stand-in for the Honor ads identifier SDK's client (the advertising id service of the phone).
// There is no such service on this machine: every query fails as it does on a phone without it.
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("advertising id service not available");
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
