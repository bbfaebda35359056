/*
 * An abstract contract that returns a View for an int argument and reports readiness.
 */
package unnamed;

import android.view.View;

public abstract class ViewSlot {
    public abstract View getView(int i);

    public abstract boolean isReady();
}
