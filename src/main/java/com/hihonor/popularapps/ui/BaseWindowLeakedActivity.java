/*
 * Keeps a lazily created set of dialogs that subclasses add to. onDestroy dismisses each one still
 * showing, so no dialog window is left open after the activity is gone.
 */
package com.hihonor.popularapps.ui;

import android.app.Dialog;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.LazyKt;

import unnamed.DialogSetLazyInitializer;
import kotlin.Lazy;

public abstract class BaseWindowLeakedActivity extends BaseActivity {

    public static final int defaultValue = 0;

    public final Lazy openDialogs = LazyKt.lazy(new DialogSetLazyInitializer(5));

    @Override
    public void onDestroy() {
        super.onDestroy();
        Iterator it = ((CopyOnWriteArraySet<Dialog>) this.openDialogs.getValue()).iterator();
        while (it.hasNext()) {
            Dialog dialog = (Dialog) it.next();
            // Null entries and dialogs that are already dismissed are skipped.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
