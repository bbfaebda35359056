/*
 * Serves PqItem priority and active state to PriorityQueue2 straight from its fields. Each method
 * casts its argument, so a non-PqItem throws ClassCastException.
 */
package unnamed;

public final class PqFieldAccessor implements PriorityQueue2.ItemAccessor {

    @Override
    public final int getPriority(Object t) {
        return ((PqItem) t).priority;
    }

    @Override
    public final boolean isActive(Object t) {
        return ((PqItem) t).active;
    }
}
