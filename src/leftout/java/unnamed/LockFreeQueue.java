/*
 * A lock-free queue whose current segment is kept in the volatile _cur field. addLast, removeFirst
 * and close each work on the current node. When that node signals it can no longer serve the call,
 * the method swings _cur to queueNode.next() with a compare-and-set and retries. Any thread may
 * advance _cur, so all three methods loop until the call is served by a node that is still
 * current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {

    /**
     * Atomic updater for _cur. Every thread uses it to advance the current node without locks.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    private volatile Object _cur = new QueueNode<>(8, false);

    public final boolean addLast(QueueItem queueItem) {
        while (true) {
            QueueNode queueNode = (QueueNode) _cur;
            int result = queueNode.addLast(queueItem);
            // QueueNode.addLast returns 0 when the item was added, 1 when this node must be
            // replaced by its next, and 2 when the add is refused and false is returned. Any other
            // value simply retries.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
                QueueNode nextNode = queueNode.next();
                // Spins until this thread moves _cur from the old node to nextNode or sees that
                // another thread has already moved it. Either way, the outer loop then rereads
                // _cur.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, nextNode) && atomicReferenceFieldUpdater.get(this) == queueNode) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            QueueNode queueNode = (QueueNode) _cur;
            // A true result ends close. A false result moves to the next node and tries again
            // there.
            if (queueNode.close()) {
                return;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueNode nextNode = queueNode.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, nextNode) && atomicReferenceFieldUpdater.get(this) == queueNode) {
            }
        }
    }

    public final int size() {
        // Reports the size of the current node only.
        return ((QueueNode) _cur).size();
    }

    public final E removeFirst() {
        while (true) {
            QueueNode queueNode = (QueueNode) _cur;
            Object item = queueNode.removeFirstOrNull();
            // FROZEN_MARKER means the queue continues in the next node. Any other value is
            // returned as it is.
            if (item != QueueNode.FROZEN_MARKER) {
                return (E) item;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueNode nextNode = queueNode.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, queueNode, nextNode) && atomicReferenceFieldUpdater.get(this) == queueNode) {
            }
        }
    }
}
