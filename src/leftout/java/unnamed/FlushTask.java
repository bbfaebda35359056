/*
 * Calls AppRuntime.flushAll and then ShutdownHelper.shutdown, so the flush always runs before the
 * shutdown.
 */
package unnamed;

public final class FlushTask implements TaskRunnable {
    @Override // unnamed.TaskRunnable
    public final void run() {
        AppRuntime.flushAll();
        ShutdownHelper.shutdown();
    }
}
