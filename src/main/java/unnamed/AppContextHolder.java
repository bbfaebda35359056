/*
 * Holds one process-wide Context in a volatile static field, so a write is visible to other
 * threads.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static volatile Context appContext;

}
