/*
 * Supplies the NetworkListener of a BaseWebPageActivity on request, as a Kotlin function object.
 */
package unnamed;

import com.hihonor.popularapps.ui.BaseWebPageActivity;
import com.hihonor.popularapps.ui.NetworkListener;

import kotlin.jvm.functions.Function0;

/** Makes the network observer of a web page screen (BaseWebPageActivity.netStateListener). */
public final class NetStateLazyInitializer implements Function0 {
    public final BaseWebPageActivity activity;
    public final int kind;

    public NetStateLazyInitializer(BaseWebPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new listener bound to the held activity, so how often this runs is up
        // to the caller.
        return new NetworkListener(activity);
    }
}
