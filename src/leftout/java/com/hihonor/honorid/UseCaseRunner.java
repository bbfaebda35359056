/*
 * Runs a use case on the shared thread pool and routes its response back to the main thread.
 * execute stores the request values and a CallbackPoster on the use case, then queues a
 * UseCaseTask. When the use case calls its callback on the worker thread, CallbackPoster wraps the
 * Bundle in a ResponseNotifier and posts it to the scheduler's main Handler.
 */
package com.hihonor.honorid;

import android.os.Bundle;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import unnamed.AccountStatusCallback;

/**
 * use case runner, run use case execute request
 */
public final class UseCaseRunner {
    public final Scheduler scheduler;

    /**
     * constructor
     * @param scheduler scheduler that runs the use cases
     */
    public UseCaseRunner(ThreadPoolScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * run use case request
     * @param useCase activity use case object
     * @param requestValues request values
     * @param callback callback
     */
    public final void execute(UseCase useCase, UseCase.RequestValues requestValues, AccountStatusCallback callback) {
        // Both fields are written before the task is queued, because the task reads requestValues
        // and the use case reports through callback once it runs.
        useCase.requestValues = requestValues;
        useCase.callback = new UseCaseRunner.CallbackPoster(callback, this);

        UseCaseTask task = new UseCaseTask(useCase);
        ((ThreadPoolScheduler)this.scheduler).executor.execute(task);
    }

    @NBSInstrumented
    public static final class UseCaseTask implements Runnable {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        public UseCaseTask(UseCase useCase) {
            this.useCase = useCase;
        }

        @Override
        public void run() {
            NBSRunnableInstrumentation.preRunMethod(this);
            this.useCase.execute(this.useCase.requestValues);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }

        UseCase useCase;
    }

    public static final class CallbackPoster implements UseCase.ResponseCallback {
        public final UseCase.ResponseCallback callback;
        public final UseCaseRunner runner;

        public CallbackPoster(AccountStatusCallback callback, UseCaseRunner runner) {
            this.callback = callback;
            this.runner = runner;
        }

        @Override
        public final void onResponse(Bundle bundle) {
            // The cast holds because the constructor only accepts a ThreadPoolScheduler.
            ThreadPoolScheduler scheduler = (ThreadPoolScheduler)this.runner.scheduler;
            scheduler.mainHandler.post(new ResponseNotifier(scheduler, this.callback, bundle));
        }
    }
}
