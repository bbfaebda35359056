/*
 * PooledTask whose release hands the task back to the recycler it was built with.
 */
package unnamed;

public final class NotifyingTask extends PooledTask {
    public final TaskPool.Owner<PooledTask> listener;

    public NotifyingTask(TaskRecycler listener) {
        this.listener = listener;
    }

    @Override
    public final void release() {
        listener.recycle(this);
    }
}
