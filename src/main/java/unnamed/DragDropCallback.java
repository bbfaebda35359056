/*
 * Callback that prepares a target view for a drop at given offsets.
 */
package unnamed;

import android.view.View;

public interface DragDropCallback {
    void prepareForDrop(View target, View drop, int xOffset, int yOffset);
}
