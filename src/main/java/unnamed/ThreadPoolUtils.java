/*
 * Shares lazily created thread pools and a main-thread Handler across the app. getBusinessExecutor
 * and getImageExecutor each build their pool on first use with double-checked locking on the class
 * and a volatile field. Each pool has cpuCount core threads, up to 50 threads, a 50-slot queue and
 * a 60-second idle timeout that also applies to core threads. A task that a pool rejects runs on
 * the caller's thread, unless that pool is shut down.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolUtils {

    /**
     * Read once at class load and used as the core size of both pools.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static volatile ThreadPoolExecutor businessExecutor;
    public static volatile ThreadPoolExecutor scheduledExecutor;
    public static volatile ThreadPoolExecutor imageExecutor;
    public static volatile ThreadPoolExecutor backgroundExecutor;
    public static volatile ThreadPoolExecutor oaidExecutor;

    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMainThread(Runnable runnable, long delayTime) {
        // A zero or negative delay posts to the end of the main queue rather than running the task
        // inline.
        if (delayTime > 0) {
            mainHandler.postDelayed(runnable, delayTime);
        } else {
            mainHandler.post(runnable);
        }
    }

    // Moves the task to the business pool when called on the main thread, otherwise runs it inline.
    public static void runOffMainThread(Runnable runnable) {
        if (Looper.getMainLooper().isCurrentThread()) {
            executeOnBusinessThread(runnable);
        } else {
            // Here the task finishes before this method returns, so a worker-thread caller gets
            // synchronous execution.
            runnable.run();
        }
    }

    public static void executeOnBusinessThread(Runnable task) {
        // The first call creates the business pool.
        getBusinessExecutor().execute(task);
    }

    public static ThreadPoolExecutor getImageExecutor() {
        // The fast path reads the volatile field without locking. The second null check under the
        // lock keeps two threads that both saw null from building two pools.
        if (imageExecutor != null) {
            return imageExecutor;
        }
        synchronized (ThreadPoolUtils.class) {
            if (imageExecutor == null) {
                int corePoolSize = cpuCount;
                // ThreadPoolExecutor starts threads above the core size only when the queue is
                // full. With 8 CPUs, 8 threads run, the next 50 tasks queue, up to 42 more threads
                // start, and any further task is rejected.
                int maximumPoolSize = 50;

                imageExecutor = new ThreadPoolExecutor(
                        corePoolSize,
                        maximumPoolSize,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(maximumPoolSize),
                        new NamedThreadFactory("image"),
                        new RunIfNotShutdownHandler());
                // Core threads also end after 60 idle seconds, so an idle pool holds no threads.
                imageExecutor.allowCoreThreadTimeOut(true);
            }
            return imageExecutor;
        }
    }


    public static ThreadPoolExecutor getBusinessExecutor() {
        if (businessExecutor != null) {
            return businessExecutor;
        }
        synchronized (ThreadPoolUtils.class) {
            if (businessExecutor == null) {
                int corePoolSize = cpuCount;
                int maximumPoolSize = 50;

                businessExecutor = new ThreadPoolExecutor(
                        corePoolSize,
                        maximumPoolSize,
                        60,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(maximumPoolSize),
                        new NamedThreadFactory("business"),
                        new RunIfNotShutdownHandler());
                businessExecutor.allowCoreThreadTimeOut(true);
            }
            return businessExecutor;
        }
    }

    // Runs a rejected task on the submitting thread unless the pool has been shut down.
    public static final class RunIfNotShutdownHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable dismissRunnable, ThreadPoolExecutor threadPoolExecutor) {
            PopularAppsUtil.logInfo("ThreadPoolUtil", "rejectedExecution: " + dismissRunnable);
            // After shutdown the task is only logged and never runs. Otherwise the submitting
            // thread does the work, which is the main thread when it submitted the task.
            if (!threadPoolExecutor.isShutdown()) {
                dismissRunnable.run();
            } else {
                PopularAppsUtil.logWarn("ThreadPoolUtil", "rejectedExecution: isShutdown");
            }
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {

        public final ThreadGroup group;
        public final String namePrefix;
        /**
         * Starts at 1, so the first thread is Popular-business-thread-1. Each factory has its own
         * counter, so each pool numbers its threads separately.
         */
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        public NamedThreadFactory(String name) {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when one exists, and otherwise the group
            // of the thread that built the factory.
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            namePrefix = "Popular-" + name + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread newThread = new Thread(
                    group,
                    runnable,
                    namePrefix + threadCounter.getAndIncrement(),
                    0);
            // Threads are forced to non-daemon and normal priority, whatever they inherit from the
            // creating thread.
            if (newThread.isDaemon()) {
                newThread.setDaemon(false);
            }
            if (newThread.getPriority() != Thread.NORM_PRIORITY) {
                newThread.setPriority(Thread.NORM_PRIORITY);
            }
            PopularAppsUtil.logInfo("ThreadPoolUtil", "newThread: " +  this.namePrefix + " " + newThread.getId());
            return newThread;
        }
    }
}
