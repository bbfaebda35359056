/*
 * Sends the user from the network error view to the system's wireless settings screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.hihonor.popularapps.widgets.HnNetErrorView;

/** The button of the network error view: opens the system's network settings. */
public final class NetErrorClickListener implements View.OnClickListener {
    public final HnNetErrorView errorView;
    public final int kind;

    public NetErrorClickListener(HnNetErrorView errorView, int kind) {
        this.errorView = errorView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The view's context is used to start the screen, and it may not be an Activity.
        Context context = errorView.getContext();
        try {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            // The flag is added through RouterUtil with the same context, before the start.
            RouterUtil.addNewTaskFlag(context, intent);
            context.startActivity(intent);
        } catch (Exception e) {
            PopularAppsUtil.logErrorWithThrowable("HnNetErrorView", "toNetworkSetting Exception ", e);
        }
    }
}
