/*
 * A concrete LockFreeQueue of QueueItem elements with no added behavior.
 */
package unnamed;

public final class ItemList extends LockFreeQueue<QueueItem> {
    public ItemList() {
    }
}
