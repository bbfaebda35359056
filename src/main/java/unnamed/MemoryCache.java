package unnamed;

import android.util.LruCache;

import java.util.List;

/**
 * The network kit's DNS memory cache: host to resolved addresses, least recently used first.
 */
public final class MemoryCache {
    /**
     * At most 128 hosts: sizeOf is not overridden, so each entry counts as one.
     */
    public final LruCache<String, List<String>> cache = new LruCache<>(128);
}
