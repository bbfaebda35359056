/*
 * Lets the default accessibility setup fill the node, then clears its collection info so the host
 * reports none.
 */
package unnamed;

import android.view.View;

public final class CollectionInfoDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCollectionInfo(null);
    }

}
