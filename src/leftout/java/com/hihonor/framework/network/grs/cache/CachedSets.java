/*
 * Exposes one shared set of string keys as a read-only view.
 */
package com.hihonor.framework.network.grs.cache;

import java.util.Collections;
import java.util.Set;

public final class CachedSets {
    public static final Set<String> keys = Collections.unmodifiableSet(new KeySet(16));
}
