package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the network kit's DNS tasks one after another on a background thread.
 */
public final class TaskManager {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dns-task");
        // Daemon threads do not keep the process alive, and one thread runs the tasks in
        // submission order.
        thread.setDaemon(true);
        return thread;
    });
}
