/*
 * Checks a batch of processes, then tag type infos, inside one SQLite transaction, using the
 * handler's check methods. The batch commits only if every check passes, and the first failing
 * check ends the run with FALSE. Timing and batch sizes are logged only on success.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class EventTagCheckTask implements DbOperation {

    public final EventSqliteHandler handler;

    public final Set processes;
    public final Set tagTypeInfos;
    public final List tagTypes;

    public EventTagCheckTask(EventSqliteHandler handler, HashSet processes, HashSet tagTypeInfos, List tagTypes) {
        this.handler = handler;
        this.processes = processes;
        this.tagTypeInfos = tagTypeInfos;
        this.tagTypes = tagTypes;
    }

    @Override // unnamed.DbOperation
    public final Object call() {
        Set processes = this.processes;
        Set tagTypeInfos = this.tagTypeInfos;
        EventSqliteHandler handler = this.handler;
        // The start time is taken before the database is opened, so the logged spendTime covers
        // the transaction and all checks.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        DbHelper dbHelper = handler.dbHelper;
        SQLiteDatabase database = dbHelper.getDatabase(true);
        database.beginTransaction();
        try {
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                // Returning here skips setTransactionSuccessful, so endTransaction in the finally
                // block rolls back the writes made by earlier checks.
                if (!handler.checkProcess(database, (ProcessInfo) it.next())) {
                    return Boolean.FALSE;
                }
            }
            // Tag type infos are checked only after all processes have passed.
            Iterator tagIt = tagTypeInfos.iterator();
            while (tagIt.hasNext()) {
                if (!handler.checkTagTypeInfo(database, (TagTypeInfo) tagIt.next())) {
                    return Boolean.FALSE;
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            dbHelper.scheduleAutoClose();
        }
        // tagTypes is read only here, to add its size to the log line.
        Logger2.log("EventSqliteHandler", "checkTagTypeInfoList spendTime=" + TimeUtil.elapsedSince(elapsedRealtimeNanos) + ",processSize=" + processes.size() + ",tagTypeInfoSize=" + tagTypeInfos.size() + ",tagTypeSize=" + this.tagTypes.size());
        return Boolean.TRUE;
    }
}
