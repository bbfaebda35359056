/*
 * A Runnable that asks the input method manager to show the soft keyboard for one view, wrapped in
 * the monitoring agent's pre-run and post-run hooks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

// 显示软键盘的Runnable
@NBSInstrumented
public final class ShowSoftInputRunnable implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    /**
     * The view supplies both the context used to reach the input method manager and the target of
     * the keyboard request.
     */
    final View view;

    public ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        // Runs only if showSoftInput returns normally; an exception skips this post-run hook.
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
