package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers broadcast receivers at run time. The broadcasts come from the system or other apps
 * (the market, the account app), so the receivers are exported; a failed registration is logged.
 */
public final class ReceiverUtil {
    private ReceiverUtil() {
    }

    /**
     * The three public entry points all go to register and behave the same.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void registerSystemReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter);
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (context == null || receiver == null || filter == null) {
            PopularAppsUtil.logError("ReceiverUtil", "register: context, receiver or filter is null");
            return;
        }
        try {
            // Context.RECEIVER_EXPORTED exists from API 33. Newer targets require an exported flag
            // for receivers of non-system broadcasts.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } catch (Throwable throwable) {
            // Errors are logged, not thrown, so the caller cannot tell whether the receiver is
            // active.
            PopularAppsUtil.logErrorWithThrowable("ReceiverUtil", "register throwable", throwable);
        }
    }
}
