/*
 * Handles an AlphaTask. It first makes sure a ScopeEntry exists for the scope held in params. It
 * then hands a new BetaTask to the callback, between instrumentation pre- and post-run calls.
 */
package unnamed;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.HashMap;

public final class TaskRunner extends BaseTask {
    @Override
    public final void execute(Task task) {
        // The cast throws ClassCastException for any other Task type.
        AlphaTask alphaTask = (AlphaTask) task;
        BetaTask betaTask = new BetaTask();
        String scope = (String) params.scope;
        HashMap entries = ScopeRegistry.entries;
        // Creates the scope's entry only the first time the scope is seen; later calls reuse it.
        if (!entries.containsKey(scope)) {
            entries.put(scope, new ScopeEntry());
        }
        ScopeEntry entry = (ScopeEntry) ScopeRegistry.entries.get(scope);
        TaskCallback callback = this.callback;
        NBSRunnableInstrumentation.preRunMethod(callback);
        callback.onResult(betaTask);
        NBSRunnableInstrumentation.sufRunMethod(callback);
    }

    public static final class AlphaTask implements Task {
    }

    public static final class BetaTask implements Task {
    }
}
