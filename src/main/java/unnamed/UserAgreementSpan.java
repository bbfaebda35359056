/*
 * Click listener that opens the user agreement page through RouterUtil, passing the hosting
 * AboutActivity and the source tag "about".
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.AboutActivity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/** Link to the user agreement, from the stop-service dialog. */
@NBSInstrumented
public final class UserAgreementSpan extends ClickListenerBase {
    public final AboutActivity activity;

    public UserAgreementSpan(AboutActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The enter and exit instrumentation hooks wrap the navigation call. If toUserAgreement
        // throws, onClickEventExit is skipped.
        NBSActionInstrumentation.onClickEventEnter(view);
        RouterUtil.toUserAgreement(this.activity, "about");
        NBSActionInstrumentation.onClickEventExit();
    }
}
