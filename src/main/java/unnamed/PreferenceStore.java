package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class PreferenceStore {
    // How long a drawn sample rate holds (15 days), and the cache of sample hits by key.
    public static final kotlin.Lazy switchProvider = kotlin.LazyKt.lazy(() -> TimeUnit.DAYS.toMillis(15));
    public static final kotlin.Lazy strictProvider = kotlin.LazyKt.lazy(ConcurrentHashMap::new);
}
