/*
 * A database operation that writes three batches of statistics rows, to the statEvents,
 * statReports and statNetSends tables, in one transaction. The constructor captures the rows, the
 * expected count for each table and a total. call opens the database through the store's DbHelper,
 * runs insertRows once per table with the same limit, marks the transaction successful and logs
 * each table's results against its expected count. The finally ends the transaction and releases
 * the helper, so an exception in any insert rolls back all three tables together.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

public final class StatEventInsertTask implements DbOperation {

    public final StatSqliteHandler store;

    public final int limit;

    public final List eventRows;

    public final List reportRows;

    public final List netSendRows;

    public final int eventCount;

    public final int reportCount;

    public final int netSendCount;

    /**
     * Always true, set in the constructor, and used only in the log line.
     */
    public final boolean conflictReplace;

    /**
     * Passed in separately from the three per-table counts and used only in the log.
     */
    public final int totalCount;

    public StatEventInsertTask(StatSqliteHandler statSqliteHandler, int limit, LinkedList eventRows, LinkedList reportRows, LinkedList netSendRows, int eventCount, int reportCount, int netSendCount, int totalCount) {
        store = statSqliteHandler;
        this.limit = limit;
        this.eventRows = eventRows;
        this.reportRows = reportRows;
        this.netSendRows = netSendRows;
        this.eventCount = eventCount;
        this.reportCount = reportCount;
        this.netSendCount = netSendCount;
        conflictReplace = true;
        this.totalCount = totalCount;
    }

    @Override // unnamed.DbOperation
    public final Object call() {
        int limit = this.limit;
        List eventRows = this.eventRows;
        List reportRows = this.reportRows;
        List netSendRows = this.netSendRows;
        boolean conflictReplace = this.conflictReplace;
        int totalCount = this.totalCount;
        StatSqliteHandler statSqliteHandler = store;
        // getClass is called only to force a null check on store.
        statSqliteHandler.getClass();
        long startNanos = SystemClock.elapsedRealtimeNanos();
        DbHelper dbHelper = statSqliteHandler.dbHelper;
        SQLiteDatabase database = dbHelper.getDatabase(true);
        database.beginTransaction();
        try {
            // Each result is a pair, and the sum of its first and second is compared below with
            // that table's expected count. The same limit applies to all three tables.
            Pair<Integer, Integer> eventResult = statSqliteHandler.insertRows(database, "statEvents", limit, eventRows);
            Pair<Integer, Integer> reportResult = statSqliteHandler.insertRows(database, "statReports", limit, reportRows);
            Pair<Integer, Integer> netSendResult = statSqliteHandler.insertRows(database, "statNetSends", limit, netSendRows);
            // The transaction is marked successful before the counts are compared, so a mismatch
            // only raises the log level and never rolls back the rows.
            database.setTransactionSuccessful();
            int eventCount = this.eventCount;
            int reportCount = this.reportCount;
            int netSendCount = this.netSendCount;
            // verbose when every row was handled, warning otherwise
            int level;
            // For example, an eventCount of 5 matches a result of (4, 1), but a result of (3, 1)
            // logs the whole line at level 5.
            if (eventResult.first + eventResult.second == eventCount
                    && reportResult.first + reportResult.second == reportCount
                    && netSendResult.first + netSendResult.second == netSendCount) {
                level = 2;
            } else {
                level = 5;
            }
            // Each table's pair is written as first-second, separated by commas, for example
            // 4-1,2-0,0-0.
            String result = eventResult.first + "-" + eventResult.second + "," + reportResult.first + "-" + reportResult.second + "," + netSendResult.first + "-" + netSendResult.second;
            Logger2.log(level, "StatSqliteHandler", "insertEvents spendTime=" + TimeUtil.elapsedSince(startNanos) + ",isConflictReplace=" + conflictReplace + ",size=(" + totalCount + "," + eventCount + "," + reportCount + "," + netSendCount + ")result=(" + result + ")");
            return Boolean.TRUE;
        } finally {
            database.endTransaction();
            dbHelper.release();
        }
    }
}
