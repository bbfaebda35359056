/*
 * A Runnable whose kind picks the action: kind 0 casts the object to a BaseAppDetailAdapter and
 * marks the item at the stored position as changed, while any other kind casts it to an HwSwitch
 * and passes it with the position to HwSwitch.a.
 */
package unnamed;

import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;
import com.hihonor.uikit.hwswitch.widget.HwSwitch;

public final class AdapterNotifier implements Runnable {
    public final int kind;
    public final Object mObj;
    public final int mPos;

    public AdapterNotifier(int pos, int kind, Object obj) {
        this.kind = kind;
        this.mObj = obj;
        this.mPos = pos;
    }

    @Override
    public final void run() {
        // The object's required type depends on kind, so a mismatch fails with ClassCastException
        // only when run() executes.
        switch (this.kind) {
            case 0:
                BaseAppDetailAdapter toBillboardVisible = (BaseAppDetailAdapter) this.mObj;
                int startPosition = this.mPos;
                toBillboardVisible.notifyItemChanged(startPosition);
                break;
            default:
                HwSwitch.a((HwSwitch) this.mObj, this.mPos);
                break;
        }
    }
}
