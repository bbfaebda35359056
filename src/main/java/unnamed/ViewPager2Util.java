/*
 * Static helpers that reach into a ViewPager2's first child, its internal RecyclerView. They set
 * the offscreen page limit and clipping, copy horizontal padding from a placeholder view, and mark
 * which pages accessibility services can reach. Each helper returns quietly on a null argument or
 * on a child of an unexpected type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Settings of the detail card's pager: neighbouring cards stay built, the pager takes the
 * placeholder's padding, and only the selected card is reachable by accessibility.
 */
public final class ViewPager2Util {
    private ViewPager2Util() {
    }

    public static void setPaddingAndPageLimitCardType(ViewPager2 viewPager) {
        if (viewPager == null) {
            return;
        }
        // With a limit of 1, the pages on each side of the current one stay built. With clipping
        // off, they can draw into the child's padding and show at the edges.
        viewPager.setOffscreenPageLimit(1);
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).setClipToPadding(false);
        }
    }

    public static void setPaddingPlaceholder(ViewPager2 viewPager, View placeholder) {
        if (viewPager == null || placeholder == null) {
            return;
        }
        View child = viewPager.getChildAt(0);
        if (child != null) {
            // Only left and right padding are copied. Top and bottom are set to 0, which replaces
            // any vertical padding the child had.
            child.setPadding(placeholder.getPaddingLeft(), 0, placeholder.getPaddingRight(), 0);
        }
    }

    /**
     * Only the pages attached at the moment are visited, so this needs calling again after the
     * page changes. For example, with current item 2, the page at adapter position 2 gets AUTO,
     * and pages 1 and 3 are hidden together with their descendants.
     */
    public static void resetSavedDataBasicsUI(ViewPager2 viewPager) {
        if (viewPager == null || !(viewPager.getChildAt(0) instanceof RecyclerView)) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View page = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(page);
            page.setImportantForAccessibility(position == current
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }
}
