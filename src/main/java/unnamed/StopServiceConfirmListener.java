package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.agreement.AMSPreference;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.hianalytics.ProtocolOperationEvent;
import com.hihonor.popularapps.ui.AboutActivity;
import com.hihonor.popularapps.utils.AgreementUtil;

/**
 * "Confirm" of the stop-service dialog: withdraws consent. The sign state is written 0 under the
 * key that "agree" wrote (same device and area), the listeners and the launcher are told, and
 * the app's screens close.
 */
public final class StopServiceConfirmListener implements DialogInterface.OnClickListener {
    public final AboutActivity activity;

    public StopServiceConfirmListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PopularAppsUtil.logInfo("AgreementManager", "unSign: ");
        Context context = AgreementManager.contextLazy.getValue();
        String deviceId = DeviceUtil.INSTANCE.getDeviceUuid(context);
        String areaId = AreaIdProvider.getAreaId(context);
        // Example: device "abc" and area "1" give "sign_state_abc_1". A different device or area
        // id writes another key and leaves the agreed state in place.
        AMSPreference.Companion.get().putInt(0, KeyBuilder.concat("sign_state_", deviceId, "_", areaId));
        // The state is stored first, so listeners that read it back see 0.
        AgreementManager.notifyAgreeStateListeners(false);
        AgreementUtil.sendAgreementStatus();
        new ProtocolOperationEvent("0", "manual stop server", "0", "success").onReport();
        dialog.dismiss();
        // Screens close last, after the dialog is gone.
        AgreementStateHolder.InstanceHolder.instance.finishAllKeepTop(0);
    }
}
