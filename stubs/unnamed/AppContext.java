// Stand-in for the HiAnalytics SDK's process state (AppContext): the context it was set up with
// (kept when an instance is built), whether the user's storage is unlocked, and its log helpers
// (mask, toLogString) as its callers use them.
package unnamed;

import android.content.Context;
import android.os.UserManager;

public final class AppContext {
    private static volatile Context context;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        if (context == null && appContext != null) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
    }

    /** Credential-protected storage is readable (always so before there is a context to ask). */
    public static boolean isUnlocked() {
        Context current = context;
        if (current == null) {
            return true;
        }
        UserManager userManager = current.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }

    /** The throwable's class and message, without its stack. */
    public static String toLogString(Throwable throwable) {
        return throwable == null ? "" : throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
    }

    /** Keeps the first and last character of value and masks the rest. */
    public static String mask(String value) {
        if (value == null || value.length() <= 2) {
            return value == null ? "" : "**";
        }
        StringBuilder builder = new StringBuilder().append(value.charAt(0));
        for (int i = 1; i < value.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(value.charAt(value.length() - 1)).toString();
    }
}
