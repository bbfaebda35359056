/*
 * An empty implementation of KidModeCallback with no members of its own.
 */
package unnamed;

public final class KidModeCallbackImpl implements KidModeCallback {
}
