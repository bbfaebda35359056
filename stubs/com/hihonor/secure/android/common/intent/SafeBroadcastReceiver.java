// Stand-in for the maker's secure library class SafeBroadcastReceiver: a BroadcastReceiver that
// wraps each delivered intent in a SafeIntent and hands it on to the subclass's a(Context, SafeIntent).
package com.hihonor.secure.android.common.intent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class SafeBroadcastReceiver extends BroadcastReceiver {

    public abstract void a(Context context, SafeIntent safeIntent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        a(context, new SafeIntent(intent));
    }
}
