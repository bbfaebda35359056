/*
 * Lets a type expose its AndroidX Lifecycle through one getter.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {

    Lifecycle getLifecycle();
}
