// Stand-in for the APM agent's (com.networkbench) hooks around run()/handleMessage() of
// instrumented runnables, handlers and callbacks; both hooks do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInstrumentation {
    private NBSRunnableInstrumentation() {
    }

    public static void preRunMethod(Object target) {
    }

    public static void sufRunMethod(Object target) {
    }
}
