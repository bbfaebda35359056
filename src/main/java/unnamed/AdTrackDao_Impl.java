/*
 * Runs every AdTrack table operation on a RoomDatabase: four statement objects built once in the
 * constructor carry the writes, and the two queries map all twelve columns of each matched row
 * back into an AdTrackPO. Every write first asserts that no suspending transaction is open, then
 * runs in its own transaction that is marked successful only after the statement returns and is
 * ended in a finally, so a throwing statement rolls its changes back. The adAppReport column holds
 * JSON text, written through JsonUtil.toJson and read back through
 * AdAppReportConverter.toAdAppReport.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.popularapps.core.base.entity.AdAppReport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdTrackDao_Impl implements AdTrackDao {
    /**
     * Shared by every statement and query below; each method opens and ends its own transaction on
     * it.
     */
    public final RoomDatabase db;

    /**
     * INSERT OR REPLACE over all twelve columns; used only by insertAndGetId.
     */
    public final EntityInsertionAdapter insertStatement;

    /**
     * Used by update (one row) and deleteList (each row of a list).
     */
    public final AdTrackDeleteStatement deleteStatement;

    /**
     * Rewrites all twelve columns of the row whose _id matches; used by insert and deleteAll.
     */
    public final EntityDeletionOrUpdateAdapter updateStatement;

    /**
     * Used only by deleteById.
     */
    public final ResetReportStateStatement resetStatement;

    public final AdAppReportConverter adAppReportConverter = new AdAppReportConverter();

    public AdTrackDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertStatement = new EntityInsertionAdapter(db) {
            @Override
            public final String createQuery() {
                // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns the next row id: an
                // AdTrackPO still holding id 0 gets a new row, while one holding id 42 is written
                // as row 42, replacing any row it conflicts with.
                return "INSERT OR REPLACE INTO `AdTrack` (`_id`,`packageName`,`time`,`trackUrl`,`trackType`,`reportCnt`,`reportState`,`reportTime`,`method`,`body`,`adAppReport`,`trackTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                AdTrackPO po = (AdTrackPO) obj;
                sqlStatement.bindLong(1, po.getId());
                if (po.getPackageName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, po.getPackageName());
                }
                sqlStatement.bindLong(3, po.getTime());
                if (po.getTrackUrl() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, po.getTrackUrl());
                }
                sqlStatement.bindLong(5, po.getTrackType());
                sqlStatement.bindLong(6, po.getReportCnt());
                sqlStatement.bindLong(7, po.getReportState());
                sqlStatement.bindLong(8, po.getReportTime());
                if (po.getMethod() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, po.getMethod());
                }
                if (po.getBody() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, po.getBody());
                }
                AdAppReport adAppReport = po.getAdAppReport();
                // The report object is serialized here; a null json is stored as NULL, which
                // toAdAppReport reads back as null.
                String json = JsonUtil.toJson(adAppReport);
                if (json == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, json);
                }
                // trackTime is a boxed Long, so an unset time stays NULL in the column rather than
                // becoming 0.
                if (po.getTrackTime() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, po.getTrackTime());
                }
            }
        };
        this.deleteStatement = new AdTrackDeleteStatement(db);
        this.updateStatement = new EntityDeletionOrUpdateAdapter(db) {
            @Override
            public final String createQuery() {
                // UPDATE OR ABORT makes a constraint violation throw and cancel the statement; an
                // _id that matches no row changes nothing and counts 0.
                return "UPDATE OR ABORT `AdTrack` SET `_id` = ?,`packageName` = ?,`time` = ?,`trackUrl` = ?,`trackType` = ?,`reportCnt` = ?,`reportState` = ?,`reportTime` = ?,`method` = ?,`body` = ?,`adAppReport` = ?,`trackTime` = ? WHERE `_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                AdTrackPO po = (AdTrackPO) obj;
                sqlStatement.bindLong(1, po.getId());
                if (po.getPackageName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, po.getPackageName());
                }
                sqlStatement.bindLong(3, po.getTime());
                if (po.getTrackUrl() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, po.getTrackUrl());
                }
                sqlStatement.bindLong(5, po.getTrackType());
                sqlStatement.bindLong(6, po.getReportCnt());
                sqlStatement.bindLong(7, po.getReportState());
                sqlStatement.bindLong(8, po.getReportTime());
                if (po.getMethod() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, po.getMethod());
                }
                if (po.getBody() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, po.getBody());
                }
                AdAppReport adAppReport = po.getAdAppReport();
                String json = JsonUtil.toJson(adAppReport);
                if (json == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, json);
                }
                if (po.getTrackTime() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindLong(12, po.getTrackTime());
                }
                // The WHERE parameter carries the same id as parameter 1, so the row keeps its key
                // while its other columns are overwritten.
                sqlStatement.bindLong(13, po.getId());
            }
        };
        new AtomicBoolean(false);
        this.resetStatement = new ResetReportStateStatement(db);
    }

    /**
     * Returns the row count of the by-_id UPDATE: 1 when a row with the object's _id exists, 0
     * when none does, and nothing new is added in that case.
     */
    @Override
    public final int insert(AdTrackPO adTrackPO) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        int i;
        try {
            // handle() binds, runs executeUpdateDelete and gives the statement back to its adapter
            // even when binding or executing throws.
            i = this.updateStatement.handle(adTrackPO);
            // setTransactionSuccessful() is reached only when the statement finished without
            // throwing.
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction() runs whether or not the update succeeded.
            this.db.endTransaction();
        }
        return i;
    }

    @Override
    public final ArrayList queryAll() {
        // Only rows with reportState 1, newest _id first, capped at 50: with 80 such rows, the ids
        // 80 down to 31 come back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AdTrack WHERE reportState=? ORDER BY _id DESC LIMIT ?", 2);
        acquire.bindLong(1, 1);
        acquire.bindLong(2, 50);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Each lookup throws if the column is absent, so the table must hold all twelve
            // columns before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "trackUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "trackType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "reportCnt");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "reportState");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "reportTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "method");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "body");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "adAppReport");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "trackTime");
            // Sized to the cursor's row count so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                AdTrackPO po = new AdTrackPO();
                po.setId(query.getLong(columnIndexOrThrow));
                po.setPackageName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                po.setTime(query.getLong(columnIndexOrThrow3));
                po.setTrackUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                po.setTrackType(query.getInt(columnIndexOrThrow5));
                po.setReportCnt(query.getInt(columnIndexOrThrow6));
                po.setReportState(query.getInt(columnIndexOrThrow7));
                po.setReportTime(query.getLong(columnIndexOrThrow8));
                po.setMethod(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                po.setBody(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                // Stays null when the trackTime column is NULL, mirroring how the insert and
                // update statements bind it.
                Long trackTime = null;
                String string = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // A NULL adAppReport column passes null into toAdAppReport.
                po.setAdAppReport(AdAppReportConverter.toAdAppReport(string));
                if (!query.isNull(columnIndexOrThrow12)) {
                    trackTime = Long.valueOf(query.getLong(columnIndexOrThrow12));
                }
                po.setTrackTime(trackTime);
                arrayList.add(po);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query handed back to Room's pool even when mapping a
            // row throws; acquire must not be used after release.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final ArrayList queryPending() {
        // Rows with reportState 1 and at least 3 reports, in no set order and with no cap: a row
        // with reportCnt 2 is left out, one with 3 or more is returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM AdTrack WHERE reportCnt>=? AND reportState= ?", 2);
        acquire.bindLong(1, 3);
        acquire.bindLong(2, 1);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "packageName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "trackUrl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "trackType");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "reportCnt");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "reportState");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "reportTime");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "method");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "body");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "adAppReport");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "trackTime");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                AdTrackPO po = new AdTrackPO();
                po.setId(query.getLong(columnIndexOrThrow));
                po.setPackageName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                po.setTime(query.getLong(columnIndexOrThrow3));
                po.setTrackUrl(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                po.setTrackType(query.getInt(columnIndexOrThrow5));
                po.setReportCnt(query.getInt(columnIndexOrThrow6));
                po.setReportState(query.getInt(columnIndexOrThrow7));
                po.setReportTime(query.getLong(columnIndexOrThrow8));
                po.setMethod(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                po.setBody(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                Long trackTime = null;
                String string = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // Same column mapping as queryAll, including the NULL handling of adAppReport and
                // trackTime.
                po.setAdAppReport(AdAppReportConverter.toAdAppReport(string));
                if (!query.isNull(columnIndexOrThrow12)) {
                    trackTime = Long.valueOf(query.getLong(columnIndexOrThrow12));
                }
                po.setTrackTime(trackTime);
                arrayList.add(po);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final int update(AdTrackPO adTrackPO) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        int executeUpdateDelete;
        try {
            AdTrackDeleteStatement adTrackDeleteStatement = deleteStatement;
            SupportSQLiteStatement acquire = adTrackDeleteStatement.acquire();
            try {
                adTrackDeleteStatement.bind(acquire, adTrackPO);
                executeUpdateDelete = acquire.executeUpdateDelete();
            } finally {
                adTrackDeleteStatement.release(acquire);
            }
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return executeUpdateDelete;
    }

    @Override
    public final long insertAndGetId(AdTrackPO adTrackPO) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        long executeInsert;
        try {
            // insertAndReturnId returns the row id of the written row, so an object passed in with
            // id 0 learns the id SQLite generated.
            executeInsert = this.insertStatement.insertAndReturnId(adTrackPO);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return executeInsert;
    }

    @Override
    public final int deleteList(List<AdTrackPO> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple runs the statement once per element and sums the changed rows; an
            // empty list returns 0 and commits a transaction that changed nothing.
            int handleMultiple = this.deleteStatement.handleMultiple(list);
            this.db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final int deleteById(long j) {
        this.db.assertNotSuspendingTransaction();
        ResetReportStateStatement resetReportStateStatement = this.resetStatement;
        // The statement is acquired before beginTransaction() and released only after
        // endTransaction(), on both success and failure.
        SupportSQLiteStatement acquire = resetReportStateStatement.acquire();
        // Binds 1, 0 and the given id, in that order, to the statement's three parameters; the
        // returned count is the number of rows it changed.
        acquire.bindLong(1, 1);
        acquire.bindLong(2, 0);
        acquire.bindLong(3, j);
        this.db.beginTransaction();
        int i = 0;
        try {
            i = acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return i;
        } finally {
            this.db.endTransaction();
            resetReportStateStatement.release(acquire);
        }
    }

    @Override
    public final int deleteAll(List<AdTrackPO> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Runs the by-_id UPDATE for each element and sums the counts: for a list of three
            // where only two ids exist, the result is 2.
            int handleMultiple = this.updateStatement.handleMultiple(list);
            this.db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.db.endTransaction();
        }
    }
}
