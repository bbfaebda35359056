/*
 * Click listener that opens the user agreement screen from the activity it holds. Each click is
 * bracketed by instrumentation enter and exit calls, with the routing call between them.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class  ProtocolClickListener extends ClickListenerBase{
    /**
     * Serves as the starting context for the user agreement navigation.
     */
    public final ProtocolActivity activity;

    public ProtocolClickListener(ProtocolActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        ProtocolActivity protocolActivity = this.activity;
        int defaultCode = ProtocolActivity.DEFAULT_CODE;
        // Opens the user agreement, called from the consent screen ("protocol").
        RouterUtil.toUserAgreement(protocolActivity, "protocol");
        // Runs only when the routing call returns normally; if that call throws, the exit call is
        // skipped.
        NBSActionInstrumentation.onClickEventExit();
    }
}
