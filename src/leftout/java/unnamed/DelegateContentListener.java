/*
 * Holds an AppCompatDelegateImpl so it can be handed out as a ContentFrameLayout.a; it only stores
 * the delegate and adds no behavior.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DelegateContentListener implements ContentFrameLayout.a {

    public final AppCompatDelegateImpl delegate;

    public DelegateContentListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

}
