package unnamed;

/**
 * Callback that maps a key position and a Float value to a Float.
 */
public interface FloatEvaluator<T> {
    Float evaluate(int keyPosition, Float value);
}
