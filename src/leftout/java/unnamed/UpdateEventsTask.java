/*
 * Applies one ContentValues update to the events table for each where-clause pair in a list. All
 * updates run in a single transaction, and the summed count of changed rows is returned. The
 * result is logged with its elapsed time and checked against an expected count. After the
 * transaction ends, the database manager is asked to schedule its auto-close.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

public final class UpdateEventsTask implements DbOperation {
    public final int expectedCount;
    public final boolean replaceOnConflict;
    public final List whereArgs;
    public final EventSqliteHandler source;
    public final ContentValues values;
    public final int conflictAlgorithm;

    public UpdateEventsTask(EventSqliteHandler eventsSqlHelper, LinkedList list, ContentValues contentValues, int conflictAlgorithm, int expectedCount) {
        this.source = eventsSqlHelper;
        // Always true; it is only reported in the log.
        this.replaceOnConflict = true;
        this.whereArgs = list;
        this.values = contentValues;
        this.conflictAlgorithm = conflictAlgorithm;
        this.expectedCount = expectedCount;
    }

    @Override
    public final Object execute() {
        List list = this.whereArgs;
        ContentValues contentValues = this.values;
        int conflict = this.conflictAlgorithm;
        boolean conflictReplace = this.replaceOnConflict;
        EventSqliteHandler handler = this.source;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        DatabaseManager dbManager = handler.dbManager;
        SQLiteDatabase writableDatabase = dbManager.getDatabase(true);
        writableDatabase.beginTransaction();
        try {
            int updated = 0;
            // Each item must be a Pair of a where-clause String and a String[] of arguments. If
            // any update throws, the transaction is never marked successful, and endTransaction
            // rolls back the updates already made.
            for (Object item : list) {
                Pair pair = (Pair) item;
                updated += writableDatabase.updateWithOnConflict("events", contentValues, (String) pair.first, (String[]) pair.second, conflict);
            }
            writableDatabase.setTransactionSuccessful();
            int size = this.expectedCount;
            // log level 5 (warn) when the count differs from the expected size, else 3 (debug)
            int level = updated != size ? 5 : 3;
            Logger2.log(level, "EventSqliteHandler",
                    "updateEventsSendMark spendTime=" + TimeUtil.elapsedMillis(elapsedRealtimeNanos) + ",isConflictReplace=" + conflictReplace
                    + ",num=" + updated + ",size=" + size);
            // The count is returned boxed as an Integer. The log runs before endTransaction, so
            // the logged count reflects changes not yet committed.
            return updated;
        } finally {
            writableDatabase.endTransaction();
            // Runs even when an update fails, after the transaction has closed.
            dbManager.scheduleAutoClose();
        }
    }
}
