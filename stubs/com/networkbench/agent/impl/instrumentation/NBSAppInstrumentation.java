// Stand-in for the APM agent's (com.networkbench) activity life-cycle hooks that the screens call
// around onCreate/onRestart/onResume/onStart and in onStop; every hook does nothing.
package com.networkbench.agent.impl.instrumentation;

import android.app.Activity;

public class NBSAppInstrumentation {
    private NBSAppInstrumentation() {
    }

    public static void activityCreateBeginIns(Activity activity) {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(Activity activity) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(Activity activity) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartBeginIns(Activity activity) {
    }

    public static void activityStartEndIns() {
    }

    public static void activityStop(Activity activity) {
    }
}
