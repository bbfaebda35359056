/*
 * Lifecycle provider that also exposes the dispatcher handling back-press callbacks.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface BackPressedOwner
    extends LifecycleProvider{

        OnBackPressedDispatcher getOnBackPressedDispatcher();
    }
