/*
 * Wraps an adapter's notifyItemChanged call for one position in a Runnable, so the refresh can be
 * posted or run later.
 */
package unnamed;

import com.hihonor.popularapps.ui.adapter.BaseAppDetailAdapter;

public final class ItemChangedRunnable implements Runnable {
    public final BaseAppDetailAdapter adapter;
    public final int position;

    public ItemChangedRunnable(BaseAppDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        BaseAppDetailAdapter owner;
        owner = adapter;
        // The position is captured at construction, so if items move before this runs, the refresh
        // hits whatever row now sits at that index.
        owner.notifyItemChanged(position);
    }



}
