/*
 * Holds a desired vertical offset for a view relative to its recorded layout position and moves
 * the view to match. setTopAndBottomOffset stores a new offset and calls applyOffsets only when
 * the value differs.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int topAndBottomOffset;
    public int layoutTop;
    public int layoutLeft;
    
    public ViewOffsetHelper(final View view) {
        this.view = view;
    }
    
    public final void applyOffsets() {
        final View view = this.view;
        final int topAndBottomOffset = this.topAndBottomOffset;
        final int top = view.getTop();
        final int layoutTop = this.layoutTop;
        int dx;
        // Moves by the gap between the wanted and current offset: with layoutTop 100, top 110 and
        // offset 30 the view shifts by 20, leaving top at 130.
        int offsetTopAndBottom = topAndBottomOffset - (dx = top - layoutTop);
        final View view2 = view;
        WeakHashMap<View, ViewMetrics> weakHashMap = ViewUtils.viewMetricsMap;
        view2.offsetTopAndBottom(offsetTopAndBottom);
        // The wanted horizontal offset is zero, so the view returns to layoutLeft.
        offsetTopAndBottom = 0 - (dx = view.getLeft() - this.layoutLeft);
        view.offsetLeftAndRight(offsetTopAndBottom);
    }
    
    public final boolean setTopAndBottomOffset(final int topAndBottomOffset) {
        boolean changed = false;
        update: {
            // An equal offset skips the move and returns false.
            if (this.topAndBottomOffset == topAndBottomOffset) {
                break update;
            }
            this.topAndBottomOffset = topAndBottomOffset;
            this.applyOffsets();
            return true;
        }
        return changed;
    }
}
