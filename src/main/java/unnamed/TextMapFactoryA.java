package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Makes the (lazily created) map of a download button's labels by download state; the button's
 * XML attributes fill it.
 */
public final class TextMapFactoryA implements Function0<ConcurrentHashMap<Integer, String>> {
    public final int kind;

    public TextMapFactoryA(int kind) {
        this.kind = kind;
    }

    @Override
    public ConcurrentHashMap<Integer, String> invoke() {
        // Each call gives a new empty map. ConcurrentHashMap rejects null keys and values.
        return new ConcurrentHashMap<>();
    }
}
