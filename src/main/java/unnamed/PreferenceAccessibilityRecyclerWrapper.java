/*
 * Extends RecyclerView's accessibility delegate so each preference row also gets accessibility
 * info from its own Preference. The constructor saves the parent's default item delegate, then
 * creates an inner delegate that getItemDelegate returns in its place. When a row's node info is
 * built, the inner delegate first runs the saved default and then, if the adapter is a
 * PreferenceGroupAdapter, looks up the row's Preference by adapter position and lets it add its
 * details. Accessibility actions go to the saved default unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public final class PreferenceAccessibilityRecyclerWrapper extends androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate {
    public final androidx.core.view.AccessibilityDelegateCompat superItemDelegate;
    public final PreferenceItemAccessibilityDelegate preferenceDelegate;
    public final RecyclerView recyclerView;

    final class PreferenceItemAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

        PreferenceItemAccessibilityDelegate() {
            super();
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
            PreferenceAccessibilityRecyclerWrapper.this.superItemDelegate.onInitializeAccessibilityNodeInfo(host, info);
            int position = PreferenceAccessibilityRecyclerWrapper.this.recyclerView.getChildAdapterPosition(host);
            RecyclerView.Adapter adapter = PreferenceAccessibilityRecyclerWrapper.this.recyclerView.getAdapter();
            // Rows shown by any other adapter keep only the default node info.
            if (adapter instanceof androidx.preference.PreferenceGroupAdapter == false) {
                return;
            }
            androidx.preference.PreferenceGroupAdapter preferenceAdapter = (androidx.preference.PreferenceGroupAdapter) adapter;
            Preference item = preferenceAdapter.getItem(position);
            // If no preference is found at that position, the row keeps only the default info.
            if (item == null) {
                return;
            }
            item.onInitializeAccessibilityNodeInfo(info);
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return PreferenceAccessibilityRecyclerWrapper.this.superItemDelegate.performAccessibilityAction(host, action, args);
        }
    }

    public PreferenceAccessibilityRecyclerWrapper(RecyclerView view) {
        super(view);
        // The explicit super call is needed, because plain getItemDelegate() would return
        // preferenceDelegate, which is still null at this point, so the inner delegate would end
        // up calling into itself.
        this.superItemDelegate = super.getItemDelegate();
        this.preferenceDelegate = new PreferenceItemAccessibilityDelegate();
        this.recyclerView = view;
    }

    @Override
    public androidx.core.view.AccessibilityDelegateCompat getItemDelegate() {
        return this.preferenceDelegate;
    }
}
