/*
 * A contract for a target that adds a view to a given container and accepts a visibility value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewContainerTarget {

    public abstract void addToContainer(ViewGroup paramViewGroup, View paramView);

    public abstract void setVisibility(int paramInt);
}
