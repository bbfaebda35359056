/*
 * Binder interface with one remote call; DESCRIPTOR is the interface token used when marshalling
 * calls.
 */
package com.hihonor.appmarket;

import android.os.IInterface;
import android.os.RemoteException;

public interface PopularAppsService extends IInterface {
    public static final String DESCRIPTOR = "com.hihonor.appmarket.PopularAppsService";

    void startDownload(String packageName, String callerPackage, String extra, int type, int flags) throws RemoteException;
}
