/*
 * Delivers a use case's response Bundle to its callback; UseCaseRunner posts it to the main-thread
 * Handler, so the callback runs on the main thread.
 */
package com.hihonor.honorid;

import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import unnamed.LogHelper;

/**
 * task for response notify
 */
@NBSInstrumented
public final class ResponseNotifier implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    final ThreadPoolScheduler scheduler;
    final UseCase.ResponseCallback callback;
    final Bundle bundle;

    public ResponseNotifier(ThreadPoolScheduler scheduler, UseCase.ResponseCallback callback, Bundle bundle) {
        this.scheduler = scheduler;
        this.callback = callback;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // preRunMethod and sufRunMethod bracket the body so the NBS agent can track this Runnable.
        NBSRunnableInstrumentation.preRunMethod(this);
        LogHelper.logInfoIf("UseCaseThreadPoolScheduler", "notifyResponse " + this.scheduler.label, true);
        // A null callback is allowed; the response is then dropped after logging.
        if (this.callback != null) {
            this.callback.onResponse(this.bundle);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
