/*
 * Concrete Instance subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultInstance extends Instance {}
