/*
 * Marks Table as a multimap type without adding members of its own.
 */
package unnamed;

public interface Multimap<K, V> extends Table<K, V> {}
