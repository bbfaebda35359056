// Stand-in for the APM agent's (com.networkbench) per-runnable handle that instrumented runnables
// and handlers keep in a transient field `nbsHandler`; callers only construct it.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
    public NBSRunnableInspect() {
    }
}
