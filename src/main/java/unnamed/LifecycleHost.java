/*
 * Marks a LifecycleProvider that also exposes its androidx Lifecycle.
 */
package unnamed;

@Deprecated
public interface LifecycleHost extends LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
