package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, at once or after a delay.
 */
public final class MainThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    /**
     * False when the main looper is quitting and the task was not queued.
     */
    public static boolean post(Runnable task) {
        return HANDLER.post(task);
    }

    /**
     * The delay counts on uptime, so time in deep sleep does not count.
     */
    public static boolean postDelayed(Runnable task, long delayMillis) {
        return HANDLER.postDelayed(task, delayMillis);
    }
}
