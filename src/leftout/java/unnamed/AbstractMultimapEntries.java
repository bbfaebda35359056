/*
 * Gives a collection of Map.Entry pairs whose clear, contains, remove and size all act on the
 * this$0 object of this instance cast to com.google.common.collect.a.a_2. The view holds no
 * entries of its own and so reflects every change to that object. An instance of any other
 * subclass fails each of these calls with a ClassCastException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractMultimapEntries<K, V> extends AbstractCollection<Map.Entry<K, V>> {
    @Override
    public final void clear() {
        ((com.google.common.collect.a.a_2) this).this$0.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final boolean contains(@NullableDecl Object obj) {
        // Anything but a Map.Entry, null included, cannot match, so the delegate is never
        // consulted.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        com.google.common.collect.a.a_2 entries = (com.google.common.collect.a.a_2) this;
        return entries.this$0.containsEntry(entry.getKey(), entry.getValue());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(@NullableDecl Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        com.google.common.collect.a.a_2 entries = (com.google.common.collect.a.a_2) this;
        return entries.this$0.remove(entry.getKey(), entry.getValue());
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return ((com.google.common.collect.a.a_2) this).this$0.size();
    }
}
