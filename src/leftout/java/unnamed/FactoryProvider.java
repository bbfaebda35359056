/*
 * Supplies values for lazy initializers, choosing by a fixed index. The index picks one of eight
 * results: a SharedState, a main-looper Handler, a list holding one EventFilter lookup per
 * registered qualifier, a NamedItem or null, an empty copy-on-write set, a right-to-left flag for
 * the default locale, the region_ru string array, or a minors-mode observer. Each invoke call
 * builds a new result, and nothing is cached here.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.cloudclient.utils.NetworkStateObservable;
import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.util.RegionUtil$regionCodeArrayRU_delegate$lambda$7$$inlined$inject$default$1;
import com.hihonor.popularapps.utils.MinorsUtil;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * A single Function0 type whose fixed index chooses what invoke builds. Any index outside 0 to 6
 * builds the minors-mode observer.
 */
public final class FactoryProvider
implements Function0 {
    /**
     * Fixed at construction; picks the branch in invoke.
     */
    public final int index;

    public FactoryProvider(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return new SharedState();
            }
            case 1: {
                NetworkStateObservable networkStateObservable = NetworkStateObservable.INSTANCE;
                return new Handler(Looper.getMainLooper());
            }
            case 2: {
                String string2 = AnalyticsConfig.analyticsUrl;
                CopyOnWriteArrayList<Object> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
                // Adds one EventFilter lookup per qualifier, in the registry's iteration order.
                Iterator iterator = EventFilter.registry.qualifiers.iterator();
                while (iterator.hasNext()) {
                    copyOnWriteArrayList.add(ServiceLocator.get(EventFilter.class, (Qualifier) iterator.next(), 4));
                }
                return copyOnWriteArrayList;
            }
            case 3: {
                Object object;
                ValueProvider valueProvider = LazyHolder.lazyInstance;
                try {
                    // Any Throwable from the lookup becomes a failed Result and then null, so this
                    // case returns null instead of throwing.
                    object = Result.constructor_impl((NamedItem) ServiceLocator.get(NamedItem.class, null, 6));
                }
                catch (Throwable t) {
                    object = Result.constructor_impl(ResultKt.createFailure(t));
                }
                if (Result.isFailure_impl(object)) {
                    object = null;
                }
                return (NamedItem) object;
            }
            case 4: {
                ValueProvider<Long> valueProvider2 = BaseAppDetailAdapter.longProvider;
                return new CopyOnWriteArraySet<>();
            }
            case 5: {
                Locale locale = Locale.getDefault();
                // A layout direction of 1 is right-to-left.
                return ((TextLayoutUtil.LocaleDirection) null).getLayoutDirection(locale) == 1;
            }
            case 6: {
                RegionUtil regionUtil = RegionUtil.INSTANCE;
                // Builds a new synchronized Lazy on each call, resolves the Context through it,
                // and reads the region_ru array from its resources.
                return ((Context) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new RegionUtil$regionCodeArrayRU_delegate$lambda$7$$inlined$inject$default$1(regionUtil, null,
                        null)).getValue()).getResources().getStringArray(com.hihonor.popularapps.R.array.region_ru);
            }
            default: {
                MinorsUtil minorsUtil = MinorsUtil.INSTANCE;
                return new MinorsUtil.MinorsModeObserver(null);
            }
        }
    }
}
