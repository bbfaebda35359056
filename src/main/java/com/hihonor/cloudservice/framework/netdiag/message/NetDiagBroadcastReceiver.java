/*
 * Logs every delivered broadcast, then copies the delivered SafeIntent into a new SafeIntent and
 * calls m() on that copy rather than on the original.
 */
package com.hihonor.cloudservice.framework.netdiag.message;

import android.content.Context;

import com.hihonor.framework.common.Logger;
import com.hihonor.secure.android.common.intent.SafeBroadcastReceiver;
import com.hihonor.secure.android.common.intent.SafeIntent;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetDiagBroadcastReceiver extends SafeBroadcastReceiver {
    private static final String TAG = "NetDiagBroadcaseReceive";

    /**
     * Static, so one AtomicBoolean is shared by all instances; it starts as false.
     */
    private static final AtomicBoolean IS_RECEIVE_NET_CHANGE_AVAILABLE = new AtomicBoolean(false);

    @Override
    public final void a(Context context, SafeIntent safeIntent) {
        Logger.i(TAG, "the broadcast has received the event!");
        SafeIntent safeIntent2 = new SafeIntent(safeIntent);
        safeIntent2.m();
        throw null;
    }
}
