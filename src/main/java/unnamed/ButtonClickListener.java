package unnamed;

import android.view.View;

import com.hihonor.popularapps.widgets.down.DownloadProgressButton;

/**
 * Click of a download button: logs its package and state; what a click does is up to the
 * button's owner (setOnDownloadProgressClickListener).
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DownloadProgressButton button;

    public ButtonClickListener(DownloadProgressButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Logging only: this listener changes no state, whatever state the button is in.
        PopularAppsUtil.logInfo("DownloadProgressButton", "onClick packageName=" + button.packageName
                + " state=" + button.getDownloadState());
    }
}
