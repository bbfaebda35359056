/*
 * Holds a Context and a package name together as one immutable value.
 */
package unnamed;

import android.content.Context;

public final class AppRequestInfo {
    public final Context context;
    public final String packageName;

    public AppRequestInfo(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
