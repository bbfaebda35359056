/*
 * A Function0 that builds a new listener object on each invoke, chosen by kind. Kind 0 casts
 * source to AnalyticsImpl and returns an AgreementListener over it. Any other kind casts source to
 * AdLayout and returns an ExposureMonitor over it. A source of the wrong type fails with
 * ClassCastException, and a null source fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


import com.hihonor.popularapps.aop.AnalyticsImpl;
import com.hihonor.popularapps.aop.AnalyticsImpl.AgreementListener;
import com.hihonor.popularapps.widgets.ad.AdLayout;
import com.hihonor.popularapps.widgets.ad.AdLayout.ExposureMonitor;

public final class LazyFactory implements Function0 {
    public final int kind;
    public final Object source;

    public LazyFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) obj;
                Intrinsics.checkNotNullParameter(analyticsImpl, "this$0");
                return new AgreementListener(analyticsImpl);
            default:
                AdLayout adLayout = (AdLayout) obj;
                int defaultPosition = AdLayout.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(adLayout, "this$0");
                return new ExposureMonitor(adLayout);
        }
    }
}
