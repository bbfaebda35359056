/*
 * Click handler that opens the given activity's protocol detail, with click instrumentation enter
 * and exit calls around it.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class OverseaPrivacySpan
extends ClickListenerBase {
    /**
     * The activity whose protocol detail is opened on every click.
     */
    public final ProtocolActivity activity;

    public OverseaPrivacySpan(ProtocolActivity protocolActivity) {
        super();
        this.activity = protocolActivity;
    }

    @Override
    public final void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        ProtocolActivity.openProtocolDetail(this.activity);
        NBSActionInstrumentation.onClickEventExit();
    }
}
