package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * size() and remove(int) are final and forward to getSize and removeAt. Subclasses implement those
 * two instead, or both would disagree.
 */
public abstract class SizedList<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {

    /** Adds an element to the {@link SizedList}. */
    @Override
    public abstract void add(int index, E element);

    /**
     * Retrieves the current size of the {@link SizedList}
     *
     * @return the size
     */
    public abstract int getSize();

    /** Delegates to {@link #removeAt(int)}. */
    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    /** Removes an element. */
    public abstract E removeAt(int index);

    /** Replaces an element. */
    @Override
    public abstract E set(int index, E element);

    /** Returns {@link #getSize()}. */
    @Override
    public final int size() {
        return getSize();
    }
}
