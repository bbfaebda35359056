/*
 * Runnable that carries an int and a target and, on run, picks a job by kind: kind 0 hands the int
 * to a ValueDispatcher.Receiver, and every other kind stores it as an AccountManager's silentState
 * and tells that manager's listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import com.hihonor.cloudclient.account.AccountManager;

import java.util.Iterator;

public final class ChangeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ChangeRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ValueDispatcher.Receiver) target).onValueChanged(value);
                return;
            default: {
                AccountManager manager = (AccountManager) target;
                int extendedState = value;
                AccountManager accountManager = AccountManager.instance;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Listeners hear only of a real change: going from 1 to 1 notifies nobody, while
                // going from 1 to 2 calls each onStateChanged once.
                if (manager.silentState != extendedState) {
                    manager.silentState = extendedState;
                    Iterator<StateListener> it = manager.listeners.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        it.next().onStateChanged();
                    }
                    return;
                }
                return;
            }
        }
    }
}
