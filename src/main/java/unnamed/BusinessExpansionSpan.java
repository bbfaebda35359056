/*
 * On a click, opens the business expansion page from the held ProtocolActivity, passing "welcome",
 * between the instrumentation's click enter and exit calls.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/** Link to the business expansion page, from the consent screen. */
@NBSInstrumented
public final class BusinessExpansionSpan extends ClickListenerBase {
    public final ProtocolActivity activity;

    public BusinessExpansionSpan(ProtocolActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // If routing throws, onClickEventExit is not reached for this click.
        NBSActionInstrumentation.onClickEventEnter(view);
        RouterUtil.toBusinessExpansion(this.activity, "welcome");
        NBSActionInstrumentation.onClickEventExit();
    }
}
