/*
 * Iterates ints from first toward last in increments of step, for positive or negative steps. last
 * must be reachable from first in whole steps, because iteration stops only when next equals
 * finalElement exactly.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends kotlin.collections.IntIterator {

    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = true;
        // An empty progression, such as first 5 and last 1 with step 1, starts with hasNext false.
        if (step > 0 ? first > last : first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = z ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        int last = this.finalElement;
        // For example, with 1, 7 and 3 the iterator yields 1 and 4, and returning 7 clears
        // hasNext; a further call then throws.
        if (value != last) {
            this.next = value + this.step;
        } else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
