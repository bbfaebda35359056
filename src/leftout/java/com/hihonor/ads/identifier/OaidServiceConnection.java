/*
 * Receives the service binder on connection and passes it, together with this connection, to a
 * task on a shared bounded pool. It holds a one-slot queue that a caller drains once through
 * takeBinder, which blocks until a binder is offered.
 */
package com.hihonor.ads.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.LoadUrlTask;

public final class OaidServiceConnection implements ServiceConnection {
    /**
     * Keeps no idle core threads and runs up to three, each living 60 seconds when idle; it queues
     * 2048 tasks and silently drops any beyond that.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Capacity is one, so a single binder handoff is held at a time.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean bound = false;

    // Blocks until the binder arrives; may only be called once.
    public final IBinder takeBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        }
        // The flag is set before blocking, so a second call throws even while the first call is
        // still waiting.
        this.bound = true;
        return this.binderQueue.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Log.d("OaidSerivceConnection", "onServiceConnected");
        // The work runs on a pool thread rather than on the thread that delivered this callback.
        executor.execute(new LoadUrlTask(7, this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Log.d("OaidSerivceConnection", "onServiceDisconnected " + System.currentTimeMillis());
    }
}
