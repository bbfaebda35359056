package unnamed;

import java.util.function.Function;

/**
 * Adapts a sample hit check to Map.computeIfAbsent: the key in, the hit decision out.
 */
public final class HitFunction implements Function<String, Boolean> {
    public final ValueFormatter checker;

    public HitFunction(ValueFormatter checker) {
        this.checker = checker;
    }

    @Override
    public Boolean apply(String key) {
        // computeIfAbsent keeps this result per key, so the checker runs once per key unless it
        // returns null.
        return (Boolean) checker.invoke(key);
    }
}
