/*
 * Scroll helper bound to a ListView, keeping a typed reference to it.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewHolder extends ScrollHelper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
