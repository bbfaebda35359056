/*
 * Read-only list iterator over positions 0 to size, getting each element through the abstract get.
 * index is the cursor between elements: next returns get(index) and then advances, while previous
 * steps back and then returns get(index).
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends com.google.common.collect.UnmodifiableListIterator<E> {
    public final int size;
    public int index;

    public IndexedListIterator(int size, int position) {
        // The position may equal size, which starts the cursor after the last element. Anything
        // outside 0 to size throws IndexOutOfBoundsException.
        com.google.common.base.Preconditions.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
    }

    public abstract E get(int i);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        if (hasPrevious()) {
            // Example: with size 3 and index 3, this returns get(2) and leaves index at 2, so a
            // following next returns the same element.
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
