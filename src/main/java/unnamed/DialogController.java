/*
 * Abstracts the show, hide, dismiss and release steps of a dialog, plus a visibility check.
 */
package unnamed;

public interface DialogController {
    void show();
    boolean isShowing();
    void hide();
    void dismiss();
    void release();
}
