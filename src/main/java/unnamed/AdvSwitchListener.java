/*
 * Watches the isNeedMore preference key. On each change it reads the current Adv switch status,
 * logs it, and sends it over the controller's IPC channel as response data tagged with the
 * adv-control listen action and key.
 */
package unnamed;

import com.hihonor.popularapps.aidl.RespData;

import java.util.Collections;
import java.util.List;

public final class AdvSwitchListener implements PreferenceManager.ChangeListener {
    public final AdvSwitchController controller;

    public AdvSwitchListener(AdvSwitchController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onChanged() {
        AdvSwitchController current = this.controller;
        int status = AdvSwitchController.getSwitchStatus();
        PopularAppsUtil.logDebug("p2", "AdvSwitchStatus:" + status);
        RespData data = RespDataFactory.create(status, "cmd.uiAction.adv.control.listen", "key.advControl");
        AdvSwitchController.sendStatus(current.ipc, data);
    }

    @Override
    public final List<String> getKeys() {
        return Collections.singletonList("isNeedMore");
    }
}
