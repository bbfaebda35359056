/*
 * Callable that only builds a message reporting a null ad layout at the stored position.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AdLayoutCallable implements Callable {
    public final int position;

    public AdLayoutCallable(int position) {
        this.position = position;
    }

    @Override
    public final Object call() {
        return "getAdLayout: adLayout is null position=" + this.position;
    }
}
