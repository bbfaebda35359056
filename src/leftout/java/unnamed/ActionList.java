/*
 * Holds a shared static array of two actions: Actions.primary, then Actions.secondary.
 */
package unnamed;

public final class ActionList { public static final Action[] actions = new Action[]{Actions.primary, Actions.secondary}; public ActionList() { }
}
