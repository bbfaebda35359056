package unnamed;

import android.content.Context;

import com.hihonor.apprepo.http.HeaderInterceptor;

import java.util.Collections;

/**
 * Holds the one Retrofit client of the market server: the request headers first, then the
 * client's own base URL rewrite to the GRS address; GRS is asked under this app's package name.
 * Bodies go through the custom Gson converters.
 */
public final class MarketHttpManager {
    /**
     * volatile so the double-checked lock in getInstance hands out only a fully built manager.
     */
    private static volatile MarketHttpManager instance;

    public final RetrofitClient retrofitClient;

    private MarketHttpManager(Context context) {
        RetrofitClient.ClientOptions options = new RetrofitClient.ClientOptions();
        options.context = context;
        options.appName = context.getPackageName();
        options.enabled = true;
        Collections.singletonList(new HeaderInterceptor()).forEach(new InterceptorAdder(options));
        retrofitClient = new RetrofitClient(options.context, options.appName, options.interceptors, options.enabled);
    }

    public static MarketHttpManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MarketHttpManager.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton holds no activity.
                    // Contexts passed in later calls are ignored.
                    instance = new MarketHttpManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
}
