/*
 * Holds one shared ManagedInstance; volatile so a write is seen by other threads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile ManagedInstance instance;
}
