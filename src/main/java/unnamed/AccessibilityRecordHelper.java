/*
 * Forwards a virtual-descendant source assignment straight to the given AccessibilityRecord.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordHelper {
    /**
     * 请参阅[android.view.accessibility.AccessibilityRecord.setSource].
     */
    public static void setSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
        accessibilityRecord.setSource(view, virtualDescendantId);
    }
}
