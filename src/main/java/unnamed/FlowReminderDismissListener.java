package unnamed;

import android.content.DialogInterface;

import com.hihonor.popularapps.ui.FlowReminderActivity;

/**
 * Dismiss listener of the mobile-data prompt: the prompt screen has nothing else to show, so it
 * closes with its dialog (a button, a touch outside or back).
 */
public final class FlowReminderDismissListener implements DialogInterface.OnDismissListener {
    public final FlowReminderActivity activity;

    public FlowReminderDismissListener(FlowReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Every way of dismissing ends here, so the screen never stays open behind a closed
        // prompt.
        activity.finish();
    }
}
