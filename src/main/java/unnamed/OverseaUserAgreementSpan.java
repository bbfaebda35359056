/*
 * Opens the user agreement from the consent screen and brackets the click with the APM agent's
 * enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/** Link to the user agreement, from the consent screen (outside China). */
@NBSInstrumented
public final class OverseaUserAgreementSpan extends ClickListenerBase {
    public final ProtocolActivity activity;

    public OverseaUserAgreementSpan(ProtocolActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The enter call is paired with the exit call below, and it has no finally block, so the
        // exit call runs only if the navigation returns normally.
        NBSActionInstrumentation.onClickEventEnter(view);
        // The "protocol" argument is passed to RouterUtil together with the activity that opens
        // the page.
        RouterUtil.toUserAgreement(this.activity, "protocol");
        NBSActionInstrumentation.onClickEventExit();
    }
}
