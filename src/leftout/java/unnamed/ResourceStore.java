/*
 * Groups four map-like stores, each created empty with the object and typed as Object, so users
 * must cast them; toString simply defers to Object.
 */
package unnamed;

import android.util.SparseArray;

public final class ResourceStore {

    public final Object factoryStore = new CompactArrayMap<>();

    public final Object scopedStore = new SparseArray<>();

    @Override
    public final String toString() {
        return super.toString();
    }

    public final Object sparseStore = new LongKeyedMap<>();

    public final Object singleStore = new CompactArrayMap<>();
}
