/*
 * Runs one of three jobs chosen by type. Type 0 writes an EventRecord, type 1 deletes a list of
 * records through the removal DAO, and any other type shuts down a ShutdownHelper. The object o
 * must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class TaskDispatchRunnable implements TaskRunnable {

    public final Object o;
    public final int type;
    public TaskDispatchRunnable(Object arg, int num) {
        this.type = num;
        this.o = arg;
    }

    @Override
    public final void run() {
        List poList;
        switch (this.type) {
            case 0:
                EventRecord eventData = (EventRecord) this.o;
                EventRecordWriter.write(eventData);
                return;
            case 1:
                poList = (List) o;
                SharedCacheHolder.getProbeState().getRemoveRecordDao().deleteList(poList);
                return;
                default:
                    ((ShutdownHelper) o).shutdown();
        }
    }
}
