/*
 * Provides one lazily created ThreadPoolExecutor sized from the processor count, plus a Handler on
 * the main Looper for posting results back.
 */
package com.hihonor.honorid;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * thread pool scheduler
 */
public final class ThreadPoolScheduler implements Scheduler {
    public final String label = "for findbugs should be delete";
    public final ThreadPoolExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static ThreadPoolScheduler instance;
    public static final int corePoolSize;
    public static final int maximumPoolSize;
    public static  final LinkedBlockingQueue workQueue= new LinkedBlockingQueue();

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With 8 processors the core size is max(2, min(7, 4)) = 4 and the maximum 17; with 2
        // processors min(1, 4) = 1 is raised to 2. Because workQueue is unbounded, the executor
        // queues extra tasks rather than starting threads beyond the core size.
        corePoolSize = Math.max(2, Math.min(availableProcessors - 1, 4));
        maximumPoolSize = availableProcessors * 2 + 1;
    }

    /**
     * constructor
     */
    public ThreadPoolScheduler() {
        this.executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 30L, TimeUnit.SECONDS,
                workQueue);
    }

    /**
     * get thread pool object
     * @return thread pool
     */
    public static ThreadPoolScheduler getInstance() {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized(ThreadPoolScheduler.class) {
            if (instance == null) {
                instance = new ThreadPoolScheduler();
            }

            return instance;
        }
    }
}
