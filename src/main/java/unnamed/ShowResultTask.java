package unnamed;

import com.hihonor.popularapps.ui.MainActivity;

/**
 * Puts a result text into the test screen's text view; MainActivity.showResult posts it to the UI
 * thread (kind 5).
 */
public final class ShowResultTask implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * argument comes before target here, the reverse of ShowCardTask; argument must be a String or
     * null.
     */
    public ShowResultTask(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        ((MainActivity) this.target).mTextView.setText((String) this.argument);
    }
}
