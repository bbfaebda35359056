// Stand-in for the APM agent's (com.networkbench) touch hook that the screens call at the start
// of dispatchTouchEvent; it does nothing, the screen then dispatches the event itself.
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public class NBSGestureInstrument {
    private NBSGestureInstrument() {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
