/*
 * Supplies a lazily computed value whose kind depends on the selector given at construction. Each
 * invoke builds its result afresh. Results include empty atomic flags and concurrent maps, fixed
 * durations in milliseconds, a callback object, a string array read from resources, and an age
 * range read from secure settings. The settings read falls back to zero on any failure and logs
 * the error.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import com.hihonor.cloudclient.utils.NetworkStateObservable;
import com.hihonor.popularapps.market.MarketApiFacade;
import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.util.RegionUtil$regionCodeArrayCN_delegate$lambda$1$$inlined$inject$default$1;
import com.hihonor.popularapps.utils.MinorsUtil;
import com.hihonor.popularapps.utils.MinorsUtil$getMinorsModeAgeRange$lambda$7$$inlined$inject$default$1;
import com.hihonor.popularapps.widgets.ad.AdLayout;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;

public final class SwitchInitializer implements Function0 {
    /**
     * Picks the branch in invoke; values 0 to 7 have their own cases and any other value takes the
     * default branch.
     */
    public final int selector;

    public SwitchInitializer(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new NetworkStateObservable.NetworkStateCallback();
            case 1:
                int defaultValue = NetworkStateObservable.NetworkBroadcastReceiver.defaultValue;
                return new AtomicBoolean(false);
            case 2:
                LazyValue preferenceStore = PreferenceStore.INSTANCE;
                // Fifteen days is 15 × 86,400,000 = 1,296,000,000 milliseconds, returned boxed as
                // a Long.
                return Long.valueOf(TimeUnit.DAYS.toMillis(15));

            case 3:
                Object object;
                try {
                    MinorsUtil minorsUtil = MinorsUtil.instance;
                    // A new synchronized lazy is built on every call, so the Application lookup is
                    // repeated each time rather than cached by this class.
                    ContentResolver contentResolver = ((Application) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MinorsUtil$getMinorsModeAgeRange$lambda$7$$inlined$inject$default$1(minorsUtil, null, null)).getValue()).getContentResolver();
                    // The default argument makes a missing setting yield 0 instead of throwing.
                    int age = Settings.Secure.getInt(contentResolver, "minors_mode_age_range", 0);
                    PopularAppsUtil.logInfo("MinorsUtil", "getMinorsModeAgeRange " + age);
                    // Success and failure are both wrapped in a Result, so any throwable from the
                    // lookup, logging included, is captured rather than propagated.
                    object = Result.constructor_impl(age);
                } catch (Throwable throwable) {
                    object = Result.constructor_impl(ResultKt.createFailure(throwable));
                }
                Throwable error = Result.exceptionOrNull_impl(object);
                if (error != null) {
                    PopularAppsUtil.logErrorWithThrowable("MinorsUtil", "getMinorsModeAgeRange throwable ", error);
                }
                Integer defaultAge = 0;
                // On failure the logged error is dropped and 0 is returned; for example, if the
                // content resolver lookup throws, the caller still receives 0.
                return ((Number) (Result.isFailure_impl(object) ? defaultAge : object)).intValue();
            case 4:
                MarketApiFacade marketApiFacade = MarketApiFacade.INSTANCE;
                return new ConcurrentHashMap();
            case 5:
                LazyValue<Long> interval = BaseAppDetailAdapter.intervalLazy;
                // Three days is 3 × 86,400,000 = 259,200,000 milliseconds.
                return Long.valueOf(TimeUnit.DAYS.toMillis(3));
            case 6:
                RegionUtil regionUtil = RegionUtil.INSTANCE;
                Context context = (Context) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                        new RegionUtil$regionCodeArrayCN_delegate$lambda$1$$inlined$inject$default$1(regionUtil, null,
                                null)).getValue();
                Resources resources = context.getResources();
                int regionArrayId = com.hihonor.popularapps.R.array.region_cn;
                // The context again comes from a lazy built on this call, and the array is read
                // from resources at call time.
                return resources.getStringArray(regionArrayId);
            case 7:
                // Each call returns a separate empty map, so callers never share one map through
                // this branch.
                return new ConcurrentHashMap();
            default:
                int position = AdLayout.DEFAULT_POSITION;
                return new AtomicBoolean(false);
        }
    }
}
