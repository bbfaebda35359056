/*
 * Sets all four edges of a view in one call, and does nothing once the platform turns out to lack
 * that method.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsSetter extends ViewBoundsHelper {
    public static boolean boundsApiAvailable = true;


    @SuppressLint("NewApi")
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (boundsApiAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure turns the call off for every instance from
                // then on.
                boundsApiAvailable = false;
            }
        }
    }
}
