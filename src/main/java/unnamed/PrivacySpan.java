/*
 * Opens the privacy statement detail from the consent screen and brackets the click with the APM
 * agent's enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/** Link to the privacy statement, from the consent screen (China). */
@NBSInstrumented
public final class PrivacySpan extends ClickListenerBase {
    public final ProtocolActivity activity;

    public PrivacySpan(ProtocolActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The enter call is paired with the exit call below, and it has no finally block, so the
        // exit call runs only if openProtocolDetail returns normally.
        NBSActionInstrumentation.onClickEventEnter(view);
        ProtocolActivity.openProtocolDetail(this.activity);
        NBSActionInstrumentation.onClickEventExit();
    }
}
