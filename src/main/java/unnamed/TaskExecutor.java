package unnamed;

import android.os.Handler;

/**
 * Runs the app's short background jobs (report events, detail requests, bindings) on the business
 * pool, and posts to the main thread through mainHandler.
 */
public final class TaskExecutor {
    /**
     * The same Handler object as ThreadPoolUtils.mainHandler, read once at class init.
     */
    public static final Handler mainHandler = ThreadPoolUtils.mainHandler;

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        // Runs on the business pool, never on the calling thread.
        ThreadPoolUtils.executeOnBusinessThread(task);
    }
}
