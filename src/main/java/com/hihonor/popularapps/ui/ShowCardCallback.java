/*
 * Receives the card app list for MainActivity and hands it, through a ShowCardTask, to the UI
 * thread. If the activity is finishing or destroyed, it only logs, clears mIsShowCarding and drops
 * the list.
 */
package com.hihonor.popularapps.ui;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.ArrayList;

import unnamed.ResultCallback;
import unnamed.PopularAppsUtil;
import unnamed.ShowCardTask;

public final class ShowCardCallback implements ResultCallback<ArrayList<AppInfoDTO>> {
    public final MainActivity hostActivity;

    public ShowCardCallback(MainActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public final void onResult(int i, String s, ArrayList<AppInfoDTO> arrayList) {
        MainActivity mainActivity = this.hostActivity;
        if (mainActivity.isFinishingOrDestroyed()) {
            PopularAppsUtil.logWarn("MainActivity", "showCard: is destroy");
            mainActivity.mIsShowCarding = false;
            return;
        }
        mainActivity.runOnUiThread(new ShowCardTask(5, mainActivity, arrayList));
    }
}
