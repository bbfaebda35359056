/*
 * Consumes every long click and does nothing else, so no other long-press handling runs.
 */
package unnamed;

import android.view.View;

import com.hihonor.popularapps.ui.ProtocolDetailActivity;

public final class BlockLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = ProtocolDetailActivity.DEFAULT_PROTOCOL_TYPE;
        return true;
    }
}
