package unnamed;

/**
 * A one-argument function (Kotlin lambda shape) that maps a value to a result.
 */
public interface ValueFormatter {
    /**
     * Takes and returns Object, so callers cast the result.
     */
    Object invoke(Object obj);
}
