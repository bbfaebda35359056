/*
 * Shared boxed defaults: an enabled flag set to true and a count of four.
 */
package unnamed;

public final class DefaultValues {
    public static final Boolean defaultEnabled = true;
    public static final Integer defaultCount = 4;
}
