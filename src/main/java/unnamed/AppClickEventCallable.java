/*
 * Builds a one-line description of an app click only when call() runs. It holds the package name,
 * the source, the click time and, when app info is present, its update timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.hianalytics.AppClickEvent;

import java.util.concurrent.Callable;

public final class AppClickEventCallable implements Callable {
    public final long clickTime;
    public final AppInfo appInfo;
    public final String packageName;
    public final String source;

    public AppClickEventCallable(String str, String str2, long j, AppInfo appInfo) {
        this.packageName = str;
        this.source = str2;
        this.clickTime = j;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() {
        // A null packageName or source fails the not-null checks before any text is built. A null
        // appInfo prints "null" for receive, so ("a", "b", 5, null) gives "packageName=a source=b,
        // clickTime=5, receive=null".
        int defaultValue = AppClickEvent.DEFAULT_REPORT_TYPE;
        String packageName = this.packageName;
        Intrinsics.checkNotNullParameter(packageName, "$packageName");
        String source = this.source;
        Intrinsics.checkNotNullParameter(source, "$source");
        AppInfo appInfo = this.appInfo;
        Long valueOf = appInfo != null ? Long.valueOf(appInfo.getUpdateTimestamp()) : null;
        StringBuilder sb = new StringBuilder("packageName=");
        sb.append(packageName);
        sb.append(" source=");
        sb.append(source);
        sb.append(", clickTime=");
        sb.append(this.clickTime);
        sb.append(", receive=");
        sb.append(valueOf);
        return sb.toString();
    }
}
