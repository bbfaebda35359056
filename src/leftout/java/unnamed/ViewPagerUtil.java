/*
 * Two one-line view helpers: one marks a ClippableView as clipped to the screen, and the other
 * records styleable attribute data on a ViewPager2.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerUtil {

    public static void clipToScreen(final ClippableView clippableView) {
        clippableView.setIsClippedToScreen(true);
    }

    public static void saveStyleableAttributes(final ViewPager2 viewPager2, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Both default style arguments are zero, so no default style attribute or resource is
        // recorded.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

}
