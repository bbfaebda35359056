package unnamed;

import android.content.Context;

/**
 * Opens the app's entry screen for a screen that needs the consent first: the consent screen,
 * which reopens the card held in AppModel after "agree".
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static void startMainActivity(Context context, String from, int flags) {
        PopularAppsUtil.logInfo("ActivityUtil", "startMainActivity from " + from);
        // The from tag is only logged here. from and flags pass unchanged to
        // RouterUtil.toProtocol.
        RouterUtil.toProtocol(context, from, flags);
    }
}
