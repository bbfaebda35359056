package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button's click handler that needs only the button (which) that was clicked.
 */
public abstract class DialogButtonClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is not passed on; a handler that must dismiss it needs its own reference.
        onButtonClick(which);
    }

    public abstract void onButtonClick(int which);
}
