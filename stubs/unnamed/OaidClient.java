// Stand-in for the ads identifier SDK's direct OAID service client (decompiled into the app's
// unnamed package, where its callers name it). There is no OAID service on this machine: connect
// fails as it does on a phone without one; the other calls do nothing.
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class OaidClient {
    public OaidClient(Context context) {
    }

    public void connect() throws IOException {
        throw new IOException("OAID service not available");
    }

    public IdInfo query() throws IOException {
        throw new IOException("OAID service not connected");
    }

    public void onQueryFinished(IdInfo idInfo, long costMillis, Throwable error) {
    }

    public void disconnect() {
    }

    public static final class IdInfo {
        public String id;
        public boolean isLimit;
    }
}
