/*
 * Looks up the system NotificationManager from the given Context once, at construction, and keeps
 * it in a final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE, which is why the result can
        // be cast to NotificationManager.
        notificationManager =
                (NotificationManager)
                        context.getSystemService("notification");
    }
}
