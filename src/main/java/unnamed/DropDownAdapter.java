/*
 * A SpinnerAdapter that can also report and refresh the theme used for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface DropDownAdapter extends SpinnerAdapter {
    Resources.Theme getDropDownViewTheme();

    void refreshDropDownViewTheme();
}
