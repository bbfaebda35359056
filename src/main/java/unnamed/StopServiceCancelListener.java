package unnamed;

import android.content.DialogInterface;

import com.hihonor.popularapps.ui.AboutActivity;

/** "Cancel" of the stop-service dialog: closes the dialog, consent stays as it is. */
public final class StopServiceCancelListener implements DialogInterface.OnClickListener {
    public final AboutActivity activity;

    public StopServiceCancelListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing is written and no listener is told, so the stored sign state stays as it was.
        PopularAppsUtil.logInfo("AboutActivity", "stopService cancel");
        dialog.dismiss();
    }
}
