/*
 * Runnable that executes the given request on its own thread and posts the resulting Bundle to a
 * Handler as a message with what 0. The NBS instrumentation calls wrap the work.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class RequestThread implements Runnable {
    public transient NBSRunnableInspect nbsHandler;
    private com.hihonor.honorid.e.q.q.a request;
    private String clientId;
    private Handler responseHandler;
    private Context context;

    public RequestThread(Context context, com.hihonor.honorid.e.q.q.a apiRequest, Handler handler, String str) {
        this.nbsHandler = new NBSRunnableInspect();
        this.request = apiRequest;
        this.clientId = str;
        this.context = context;
        this.responseHandler = handler;
    }

    @Override // java.lang.Runnable
    public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            // With no handler there is nowhere to deliver a result, so the request is not made at
            // all.
            if (this.responseHandler != null) {
                Bundle responseBundle = com.hihonor.honorid.e.q.q.b.a(this.context, this.request, this.clientId);
                Message obtainMessage = this.responseHandler.obtainMessage(0);
                Context context = this.context;
                // The result is dropped when the context is an Activity that is already finishing,
                // so no reply reaches a closing screen. Any other context gets the message.
                if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    LogHelper.logError("RequestThread", "RequestThread responseBundle ");
                    obtainMessage.obj = responseBundle;
                    this.responseHandler.sendMessage(obtainMessage);
                } else {
                    LogHelper.logError("RequestThread", "context is finished !!");
                }
            }
        } catch (RuntimeException unused) {
            LogHelper.logError("RequestThread", "RuntimeException");
        } catch (Exception unused2) {
            LogHelper.logError("RequestThread", "Exception");
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
