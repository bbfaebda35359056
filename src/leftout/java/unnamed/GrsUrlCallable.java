/*
 * Callable that returns a log line: "getGrsUrl country:" followed by the service country of the
 * captured GrsBaseInfo after AreaIdProvider.mask; it does not fetch a URL itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import com.hihonor.framework.network.grs.GrsBaseInfo;

import java.util.concurrent.Callable;

public final class GrsUrlCallable implements Callable {
    public final GrsBaseInfo grsBaseInfo;

    public GrsUrlCallable(GrsBaseInfo grsBaseInfo) {
        this.grsBaseInfo = grsBaseInfo;
    }

    @Override
    public final Object call() {
        GrsBaseInfo grsBaseInfo = this.grsBaseInfo;
        Intrinsics.checkNotNullParameter(grsBaseInfo, "$grsBaseInfo");
        return StringConcatUtils.concat("getGrsUrl country:", AreaIdProvider.mask(grsBaseInfo.getSerCountry()));
    }
}
