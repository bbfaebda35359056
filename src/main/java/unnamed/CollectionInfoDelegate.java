package unnamed;

import android.view.View;

/**
 * Clears collection info after the default setup, so the node is not announced as a collection.
 */
public final class CollectionInfoDelegate extends AccessibilityDelegate {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.nodeInfo.setCollectionInfo(null);
    }

}
