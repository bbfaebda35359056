/*
 * Room DAO for RemoveRecord rows. It inserts or replaces single records, deletes every record
 * older than a cutoff, and reads all rows back into RemoveRecordPO objects. Writes run inside
 * their own database transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.apprepo.database.entity.RemoveRecordPO;

import java.util.ArrayList;

/**
 * Room data access for the RemoveRecord table. packageName is the key, so removing the same app
 * again replaces its row and moves its timestamp.
 */
public final class RemoveRecordDao_Impl implements RemoveRecordDao {
    public final RoomDatabase database;

    /**
     * Binds appId, packageName and timestamp in that order to the three placeholders of the insert
     * query.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * A reusable delete statement. Each call acquires it and releases it after use.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    public RemoveRecordDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RemoveRecord` (`appId`,`packageName`,`timestamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                final RemoveRecordPO value = (RemoveRecordPO) object;
                statement.bindString(1, value.getAppId());
                statement.bindString(2, value.getPackageName());
                statement.bindLong(3, value.getTimestamp());
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RemoveRecord WHERE timestamp < ?";
            }
        };
    }

    /**
     * Returns the row id of the written row, or -1 when nothing was written.
     */
    @Override
    public long insert(final RemoveRecordPO removeRecordPO) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A failure throws out before setTransactionSuccessful, so the insert is rolled back.
            final long result = this.insertAdapter.insertAndReturnId(removeRecordPO);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the records stamped strictly before the given time and returns how many went.
     */
    @Override
    public int deleteOlderThan(final long timestamp) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteOlderStatement.acquire();
        // Rows stamped 100, 200 and 300 with a cutoff of 200 lose only the row at 100, and the
        // call returns 1.
        _stmt.bindLong(1, timestamp);
        this.database.beginTransaction();
        try {
            final int result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            // Release happens after the transaction ends, even on failure, so the shared statement
            // can be acquired again.
            this.deleteOlderStatement.release(_stmt);
        }
    }

    /**
     * Every stored record, whatever its age; RemoveRecordDBHelper keeps the recent ones.
     */
    @Override
    public ArrayList queryAll() {
        // The query has no bound arguments, hence a count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RemoveRecord", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop. A missing column throws before
            // any row is read.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is presized to the cursor's row count.
            final ArrayList listResult = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RemoveRecordPO _item = new RemoveRecordPO();
                _item.setAppId(_cursor.getString(_cursorIndexOfAppId));
                _item.setPackageName(_cursor.getString(_cursorIndexOfPackageName));
                _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
                listResult.add(_item);
            }
            return listResult;
        } finally {
            // Closing the cursor and releasing the query in the finally also covers a failure
            // while reading rows.
            _cursor.close();
            _statement.release();
        }
    }
}
