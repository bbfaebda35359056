/*
 * Marker type that adds no members to Runnable.
 */
package unnamed;

public interface TaskRunnable extends Runnable {
}
