/*
 * Context-available callback tied to one FragmentActivity, reaching its host through the
 * activity's k field and attaching it to that host's fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class FragmentCommitAction implements ActivityCallback {

    public final FragmentActivity activity;
    public FragmentCommitAction(FragmentActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    // Attaches the activity's fragment host to its fragment manager.
    @Override
    public final void onContextAvailable() {
        FragmentRequest request = this.activity.k.host;
        // The host is passed as both the first and second argument, and the third is null.
        request.fragmentManager.attachController(request, request, null);
    }
}
