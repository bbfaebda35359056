package unnamed;

/**
 * Runs analytics setup work (GRS lookup, instance creation) off the main thread.
 */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        // Hands the task to the shared business pool. The caller does not wait for it.
        ThreadPoolUtils.executeOnBusinessThread(task);
    }
}
