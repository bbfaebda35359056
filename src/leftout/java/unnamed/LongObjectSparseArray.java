/*
 * Maps primitive long keys to objects using two parallel arrays that are kept sorted by key and
 * searched by binary search. Slots holding the shared DELETED sentinel count as empty. While
 * garbage is set, gc compacts the live entries, and size, valueAt and toString run gc first, so
 * their indexes count only live entries. put reuses a DELETED slot at the insertion point;
 * otherwise it compacts when full, grows the arrays, shifts entries and inserts.
 */
package unnamed;

public final class LongObjectSparseArray<E> implements Cloneable {
    /**
     * Sentinel for a removed value; it is compared by identity, so it can't clash with any stored
     * value.
     */
    public static final Object DELETED = new Object();

    /**
     * True when DELETED slots may sit within the first size entries and gc has not run since.
     */
    public boolean garbage = false;

    /**
     * Number of used slots in keys and values, which still counts DELETED slots until gc runs.
     */
    public int size;

    public long[] keys;

    public Object[] values;

    public LongObjectSparseArray() {
        // Round the byte size up to an allocation-friendly size.
        int initialCapacity = 80;
        // Worked example: 80 bytes exceeds 52 (64 - 12) but fits 116 (128 - 12), and 116 / 8 gives
        // an initial capacity of 14 entries.
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (initialCapacity <= candidate) {
                initialCapacity = candidate;
                break;
            }
        }
        initialCapacity = initialCapacity / 8;
        this.keys = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    public final void put(Object value, long key) {
        // Going by the ~i below, a negative result encodes the insertion point as its bitwise
        // complement.
        int i = SafeLog.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            i = ~i;
            // A DELETED slot exactly at the insertion point can be reused in place, because
            // writing the key there keeps the keys sorted.
            if (i < this.size && this.values[i] == DELETED) {
                this.keys[i] = key;
                this.values[i] = value;
            } else {
                // Compacting first may free room and avoid growing; the insertion point is
                // searched again because gc moves entries.
                if (this.garbage && this.size >= this.keys.length) {
                    gc();
                    i = ~SafeLog.binarySearch(this.keys, this.size, key);
                }
                if (this.size >= this.keys.length) {
                    // Round the byte size up to an allocation-friendly size.
                    int n = (this.size + 1) * 8;
                    for (int shift = 4; shift < 32; shift++) {
                        int candidate = (1 << shift) - 12;
                        if (n <= candidate) {
                            n = candidate;
                            break;
                        }
                    }
                    n = n / 8;
                    long[] nkeys = new long[n];
                    Object[] nvalues = new Object[n];
                    long[] jArr = this.keys;
                    System.arraycopy(jArr, 0, nkeys, 0, jArr.length);
                    Object[] objArr = this.values;
                    System.arraycopy(objArr, 0, nvalues, 0, objArr.length);
                    this.keys = nkeys;
                    this.values = nvalues;
                }
                // Shifts the entries from i onward one place right to open slot i; nothing moves
                // when inserting at the end.
                if (this.size - i != 0) {
                    long[] jArr2 = this.keys;
                    System.arraycopy(jArr2, i, jArr2, i + 1, this.size - i);
                    Object[] objArr2 = this.values;
                    System.arraycopy(objArr2, i, objArr2, i + 1, this.size - i);
                }
                this.keys[i] = key;
                this.values[i] = value;
                this.size++;
            }
        }
    }

    /**
     * The fallback comes first and the key second; the fallback is returned when the key is absent
     * or its slot holds DELETED.
     */
    public final Object get(Long valueIfKeyNotFound, long key) {
        int i = SafeLog.binarySearch(this.keys, this.size, key);
        if (i >= 0) {
            Object value = this.values[i];
            if (value != DELETED) {
                return value;
            }
        }
        return valueIfKeyNotFound;
    }

    /**
     * Nulls the values so their objects can be collected, but keeps the keys and the capacity;
     * garbage resets because no DELETED slot remains in range.
     */
    public final void clear() {
        int n = this.size;
        Object[] values2 = this.values;
        for (int i = 0; i < n; i++) {
            values2[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    public final LongObjectSparseArray<E> clone() {
        try {
            LongObjectSparseArray<E> clone = (LongObjectSparseArray<E>) super.clone();
            clone.keys = (long[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Two-pointer compaction: i scans every used slot and o is the next write position. Live
     * entries slide left in order, so keys stay sorted, and vacated value slots are nulled. For
     * example, values [a, DELETED, b] become [a, b, null] with size 2.
     */
    public final void gc() {
        int n = this.size;
        int o = 0;
        long[] keys2 = this.keys;
        Object[] values2 = this.values;
        for (int i = 0; i < n; i++) {
            Object val = values2[i];
            if (val != DELETED) {
                if (i != o) {
                    keys2[o] = keys2[i];
                    values2[o] = val;
                    values2[i] = null;
                }
                o++;
            }
        }
        this.garbage = false;
        this.size = o;
    }

    public final int size() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public final E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // The 28 characters per entry only sizes the buffer's starting capacity.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            if (this.garbage) {
                gc();
            }
            buffer.append(this.keys[i]);
            buffer.append('=');
            E value = valueAt(i);
            // An entry that holds this map itself prints a placeholder instead of recursing into
            // toString without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
