package unnamed;

import android.app.Dialog;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

/** Makes the set of dialogs a screen has open (BaseWindowLeakedActivity.openDialogs). */
public final class DialogSetLazyInitializer implements Function0 {
    public final int kind;

    public DialogSetLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Copy-on-write, so dialogs can be removed while the set is being iterated, for example
        // when closing them all.
        return new CopyOnWriteArraySet<Dialog>();
    }
}
