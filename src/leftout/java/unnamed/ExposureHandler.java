/*
 * Handler bound to a Looper chosen by the caller. It forwards message code 1 to the owning
 * ViewExposureMonitor's checkShown, so the monitor's delayed exposure checks run on that looper's
 * thread. Every other code goes only to the base Handler, and the NBS calls bracket the handling
 * of each message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class ExposureHandler extends Handler {
    public transient NBSRunnableInspect nbsHandler;
    final ViewExposureMonitor owner;

    public ExposureHandler(ViewExposureMonitor viewExposureMonitor, Looper looper) {
        super(looper);
        this.nbsHandler = new NBSRunnableInspect();
        this.owner = viewExposureMonitor;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        NBSRunnableInstrumentation.preRunMethod(this);
        Intrinsics.checkNotNullParameter(message, "msg");
        super.handleMessage(message);
        if (message.what == 1) {
            this.owner.checkShown();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
