/*
 * Marks event rows in the "events" table with the values in mContentValues, grouped by request id,
 * inside one write transaction. For each map entry holding a non-empty event list, it sets or
 * clears _reqId in the shared ContentValues. It then runs one updateWithOnConflict per selection
 * that SqlSelectionUtil builds from the events. The summed row count is returned and logged
 * against mDbSize.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 按请求ID批量更新事件的发送标记
 */
public final class EventMarkUpdateTask implements DbOperation {

    public final EventSqliteHandler mEventSqliteHandler;

    /**
     * Maps a request id, or the key "requestIdMapDefault", to the list of events to update under
     * it.
     */
    public final Map mRequestIdMap;

    /**
     * The same ContentValues object is changed for every entry, so the caller's instance ends up
     * holding the last entry's _reqId state.
     */
    public final ContentValues mContentValues;

    public final int mSqliteConflict;

    /**
     * Always true; it is only written to the log.
     */
    public final boolean mIsConflictReplace;

    /**
     * The expected row count, used only to pick the log level.
     */
    public final int mDbSize;

    public EventMarkUpdateTask(EventSqliteHandler eventSqliteHandler,
        HashMap requestIdMap, ContentValues contentValues,
        int sqliteConflict, int dbSize) {
        mEventSqliteHandler = eventSqliteHandler;
        mRequestIdMap = requestIdMap;
        mContentValues = contentValues;
        mSqliteConflict = sqliteConflict;
        mIsConflictReplace = true;
        mDbSize = dbSize;
    }

    /**
     * 执行数据库更新操作
     *
     * @return 更新的行数
     */
    @Override
    public final Object execute() {
        Map requestIdMap = mRequestIdMap;
        ContentValues contentValues = mContentValues;
        int sqliteConflict = mSqliteConflict;
        boolean isConflictReplace = mIsConflictReplace;
        long startTime = SystemClock.elapsedRealtimeNanos();
        SqliteDatabaseManager databaseManager = mEventSqliteHandler.databaseManager;
        SQLiteDatabase database = databaseManager.openDatabase(true);
        // Any exception skips setTransactionSuccessful, so endTransaction in the finally rolls
        // back every update made so far.
        database.beginTransaction();
        int num;
        try {
            Iterator iterator = requestIdMap.entrySet().iterator();
            num = 0;
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                List eventList = (List) entry.getValue();
                // An entry with a null or empty list contributes nothing and leaves contentValues
                // as it was.
                if (eventList == null || eventList.size() <= 0) {
                    LogUtil.log("EventSqliteHandler", "updateEventsSendMark eventListByReqIdSize empty");
                    continue;
                }
                // The selections are built from a new LinkedList copy of the entry's events.
                List selections = SqlSelectionUtil.buildSelections(new LinkedList<>(eventList));
                if (!"requestIdMapDefault".equals(entry.getKey())) {
                    contentValues.put("_reqId", (String) entry.getKey());
                } else {
                    // Removing the key stops a previous entry's _reqId from being written to these
                    // rows.
                    contentValues.remove("_reqId");
                }
                for (Pair pair : (List<Pair>) selections) {
                    // Each selection's changed-row count is added to num.
                    num += database.updateWithOnConflict("events", contentValues, (String) pair.first,
                        (String[]) pair.second, sqliteConflict);
                }
            }
            database.setTransactionSuccessful();
            int size = mDbSize;
            // warn level when the updated count differs from the expected size, debug otherwise
            LogUtil.println(num != size ? 5 : 3, "EventSqliteHandler",
                "updateEventsRequestIdSql spendTime=" + TimeUtil.getSpendTime(startTime) + ",isConflictReplace="
                    + isConflictReplace + ",num=" + num + ",size=" + size);
        } finally {
            database.endTransaction();
            databaseManager.closeDatabase();
        }
        return num;
    }
}
