/*
 * Stores and reads app entries in the SQLite table AppInfo through Room, turning each
 * nineteen-column row into an AppInfoPO and back. Writes are a bulk insert-or-replace, a full
 * wipe, a soft delete that flags one display area, and a trim that keeps only an area's newest
 * rows; each runs inside its own begin/setSuccessful/end transaction. The three statement-based
 * writes borrow a compiled statement from a helper and hand it back in finally. Reads bind their
 * parameters, then copy each cursor row field by field, decoding the JSON text columns through
 * PopularAppsUtil and AdAppReportConverter and the integer flags into booleans. The isDel flag set
 * by markDeletedByDisplayArea is what findByDisplayArea filters on, while the lookups by id or
 * package name ignore it.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.apprepo.database.entity.AppInfoPO;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method calls assertNotSuspendingTransaction before its first database access, so none of
 * them may be called from inside a suspending Room transaction.
 */
public final class AppInfoDaoImpl implements AppInfoDao {
    /**
     * The only database handle here: the insert adapter and the three statement helpers are all
     * built on it, and the read methods pass it to DBUtil.query.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT OR REPLACE statement and the bind routine that turns one AppInfoPO into its
     * nineteen parameters; insertAll is its only user in this class.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final PopularAppsUtil trackingUrlConverter;
    public final AdAppReportConverter adAppReportConverter;
    /**
     * Each statement helper is acquired, bound, executed and released in finally by the one method
     * that uses it, so the compiled statement can be reused by the next call.
     */
    public final DeleteAllStatement deleteAllStatement;
    public final DeleteOldStatement deleteOldStatement;
    public final MarkDeletedStatement markDeletedStatement;

    /**
     * Only builds the adapter and helpers against the given database; no SQL runs until one of the
     * DAO methods is called.
     */
    public AppInfoDaoImpl(final RoomDatabase database) {
        this.trackingUrlConverter = new PopularAppsUtil();
        this.adAppReportConverter = new AdAppReportConverter();
        this.database = database;
        new AtomicBoolean(false);
        // The placeholder order in createQuery and the index used in bind must match column for
        // column; adding or moving a column means renumbering every later bind call.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that collides with an existing one on a unique or
                // primary key replaces it whole, so all nineteen columns are overwritten rather
                // than merged. That includes isDel, so an app flagged by markDeletedByDisplayArea
                // comes back unflagged if the new object has isDel false.
                return "INSERT OR REPLACE INTO `AppInfo` (`appId`,`appType`,`deeplink`,`iconUrl`,`pkgChannel`,`subChannel`,`language`,`name`,`packageName`,`trackingURL`,`adAppReport`,`appSource`,`displayArea`,`isDel`,`updateTimestamp`,`traceId`,`isMinors`,`ageLevel`,`ageLimit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                // The cast needs every element passed to insertAll to be an AppInfoPO; anything
                // else throws ClassCastException, and inside insertAll that rolls back the whole
                // batch.
                final AppInfoPO value = (AppInfoPO) object;
                // Each nullable text field takes a bindNull branch so that Java null is stored as
                // SQL NULL; the same pattern repeats for every String column below.
                if (value.getAppId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAppId());
                }
                // appType and pkgChannel are bound with no null check, unlike ageLevel and
                // ageLimit further down.
                statement.bindLong(2, (long) value.getAppType());
                if (value.getDeeplink() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeeplink());
                }
                if (value.getIconUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getIconUrl());
                }
                statement.bindLong(5, (long) value.getPkgChannel());
                if (value.getSubChannel() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSubChannel());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLanguage());
                }
                if (value.getName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getName());
                }
                if (value.getPackageName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPackageName());
                }
                // trackingURL is stored as JSON text, and a null result from JsonUtil.toJson is
                // stored as NULL. Reads decode it with PopularAppsUtil.stringToTrackingUrl, so the
                // encoder and the decoder must agree on the JSON shape.
                final String trackingUrlJson = JsonUtil.toJson(value.getTrackingURL());
                if (trackingUrlJson == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, trackingUrlJson);
                }
                // adAppReport takes the same JSON-text route and is decoded on read by
                // AdAppReportConverter.toAdAppReport.
                final String adAppReportJson = JsonUtil.toJson(value.getAdAppReport());
                if (adAppReportJson == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, adAppReportJson);
                }
                if (value.getAppSource() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAppSource());
                }
                if (value.getDisplayArea() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDisplayArea());
                }
                // isDel is stored as 1 or 0. Readers treat any non-zero value as true, and
                // findByDisplayArea only selects rows where it equals 0.
                statement.bindLong(14, value.isDel() ? 1L : 0L);
                // deleteOldByDisplayArea ranks an area's rows by this value, so the timestamp the
                // caller sets decides which rows survive trimming.
                statement.bindLong(15, value.getUpdateTimestamp());
                if (value.getTraceId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getTraceId());
                }
                // isMinors is a nullable Boolean and is kept in three states: null binds NULL,
                // true binds 1 and false binds 0. Reads can therefore tell "unknown" apart from
                // false.
                final Integer _tmp;
                if (value.isMinors() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isMinors() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, (long) _tmp);
                }
                // ageLevel and ageLimit are nullable integers; null is stored as SQL NULL, not as
                // 0.
                if (value.getAgeLevel() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (long) value.getAgeLevel());
                }
                if (value.getAgeLimit() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, (long) value.getAgeLimit());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new DeleteAllStatement(database);
        this.deleteOldStatement = new DeleteOldStatement(database);
        this.markDeletedStatement = new MarkDeletedStatement(database);
        new AtomicBoolean(false);
    }

    @Override
    public ArrayList insertAll(final ArrayList apps) {
        // This check comes before beginTransaction, so misuse fails before any database state
        // changes.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final ArrayList result = (ArrayList) this.insertAdapter.insertAndReturnIdsList(apps);
            // Marks the batch for commit only after every insert has succeeded; endTransaction in
            // finally then commits, or rolls back if this line was skipped.
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and is released in the same
        // finally that ends it, so it goes back to the helper on both success and failure.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            final int result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public int markDeletedByDisplayArea(final String displayArea) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.markDeletedStatement.acquire();
        // Parameter 1 is the new isDel value and parameter 2 the area, in the order used by
        // MarkDeletedStatement. The value here is always 1, so this method never clears the flag.
        _stmt.bindLong(1, 1);
        // Unlike deleteOldByDisplayArea, there is no null branch here, so a null area is not
        // turned into a NULL bind.
        _stmt.bindString(2, displayArea);
        this.database.beginTransaction();
        try {
            // The count is every row the UPDATE matched, including rows that were already flagged.
            final int result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            this.markDeletedStatement.release(_stmt);
        }
    }

    @Override
    public int deleteOldByDisplayArea(final String displayArea) {
        this.database.assertNotSuspendingTransaction();
        // The query reuses parameter 1 as ?1 inside the subquery, so the one area bound here
        // filters both the rows being deleted and the rows used to find the cutoff. Index 2 is the
        // LIMIT.
        final SupportSQLiteStatement _stmt = this.deleteOldStatement.acquire();
        // A null area binds NULL, and displayArea = NULL is never true in SQL, so nothing is
        // deleted and the method returns 0.
        if (displayArea == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, displayArea);
        }
        // Worked example: 250 rows of this area with timestamps 1 to 250. Its 200 newest are 51 to
        // 250, so the cutoff is 51, and its rows stamped 1 to 50 are deleted. With 200 rows or
        // fewer, the cutoff is the oldest timestamp, nothing is strictly below it, and nothing is
        // deleted. Rows equal to the cutoff are kept; other areas' rows do not move the cutoff.
        _stmt.bindLong(2, 200);
        // Ties at the cutoff can leave more than 200 rows. With 250 rows all stamped 7, the 200
        // newest still have a minimum of 7, nothing is strictly below it, and all 250 stay.
        this.database.beginTransaction();
        try {
            final int result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
            this.deleteOldStatement.release(_stmt);
        }
    }

    @Override
    public AppInfoPO findByAppId(final String appId) {
        // RoomSQLiteQuery.acquire takes a query object with room for one argument from Room's
        // shared pool; release in finally gives it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppInfo WHERE appId=(?)", 1);
        // A null appId binds NULL, and appId = NULL matches no row in SQL, so the result is null;
        // rows whose appId is NULL are not found this way.
        if (appId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appId);
        }
        this.database.assertNotSuspendingTransaction();
        // Passing false tells DBUtil not to copy the cursor into memory, and null means there is
        // no cancellation signal; the cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A column
            // missing from the result makes getColumnIndexOrThrow throw instead of reading the
            // wrong position.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfPkgChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgChannel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTrackingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingURL");
            final int _cursorIndexOfAdAppReport = CursorUtil.getColumnIndexOrThrow(_cursor, "adAppReport");
            final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
            final int _cursorIndexOfDisplayArea = CursorUtil.getColumnIndexOrThrow(_cursor, "displayArea");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
            final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
            final int _cursorIndexOfIsMinors = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinors");
            final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
            final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
            final AppInfoPO _result;
            // Only the first row is read. If several rows share the appId, which one comes first
            // is up to SQLite, because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new AppInfoPO();
                _result.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
                _result.setAppType(_cursor.getInt(_cursorIndexOfAppType));
                _result.setDeeplink(_cursor.isNull(_cursorIndexOfDeeplink) ? null : _cursor.getString(_cursorIndexOfDeeplink));
                _result.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
                _result.setPkgChannel(_cursor.getInt(_cursorIndexOfPkgChannel));
                _result.setSubChannel(_cursor.isNull(_cursorIndexOfSubChannel) ? null : _cursor.getString(_cursorIndexOfSubChannel));
                _result.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
                final String _tmp;
                // The JSON text is read first, with NULL kept as null, and then handed to the
                // converter; a NULL column reaches stringToTrackingUrl as a null string.
                _tmp = _cursor.isNull(_cursorIndexOfTrackingURL) ? null : _cursor.getString(_cursorIndexOfTrackingURL);
                _result.setTrackingURL(PopularAppsUtil.stringToTrackingUrl(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfAdAppReport) ? null : _cursor.getString(_cursorIndexOfAdAppReport);
                _result.setAdAppReport(AdAppReportConverter.toAdAppReport(_tmp_1));
                _result.setAppSource(_cursor.isNull(_cursorIndexOfAppSource) ? null : _cursor.getString(_cursorIndexOfAppSource));
                _result.setDisplayArea(_cursor.isNull(_cursorIndexOfDisplayArea) ? null : _cursor.getString(_cursorIndexOfDisplayArea));
                final int _tmp_2;
                // isDel comes back as an integer, and any non-zero value means flagged. This
                // matches the 1/0 written by the insert adapter and the 1 written by
                // markDeletedByDisplayArea.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
                _result.setDel(_tmp_2 != 0);
                _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
                _result.setTraceId(_cursor.isNull(_cursorIndexOfTraceId) ? null : _cursor.getString(_cursorIndexOfTraceId));
                final Integer _tmp_3;
                // isMinors comes back in three states: NULL gives null, 0 gives false, and any
                // non-zero value gives true. Turning NULL into false here would lose the "unknown"
                // case that the insert keeps.
                if (_cursor.isNull(_cursorIndexOfIsMinors)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMinors);
                }
                _result.setMinors(_tmp_3 == null ? null : _tmp_3 != 0);
                _result.setAgeLevel(_cursor.isNull(_cursorIndexOfAgeLevel) ? null : _cursor.getInt(_cursorIndexOfAgeLevel));
                _result.setAgeLimit(_cursor.isNull(_cursorIndexOfAgeLimit) ? null : _cursor.getInt(_cursorIndexOfAgeLimit));
            } else {
                // No matching row gives null rather than an empty object, so callers must check
                // the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object goes back to the pool, and both steps
            // run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AppInfoPO findByPackageName(final String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppInfo WHERE packageName=(?)", 1);
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfPkgChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgChannel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTrackingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingURL");
            final int _cursorIndexOfAdAppReport = CursorUtil.getColumnIndexOrThrow(_cursor, "adAppReport");
            final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
            final int _cursorIndexOfDisplayArea = CursorUtil.getColumnIndexOrThrow(_cursor, "displayArea");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
            final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
            final int _cursorIndexOfIsMinors = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinors");
            final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
            final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
            final AppInfoPO _result;
            // If several rows share this packageName, only one of them is returned here;
            // findByPackageNames with this single name returns all of them.
            if (_cursor.moveToFirst()) {
                _result = new AppInfoPO();
                _result.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
                _result.setAppType(_cursor.getInt(_cursorIndexOfAppType));
                _result.setDeeplink(_cursor.isNull(_cursorIndexOfDeeplink) ? null : _cursor.getString(_cursorIndexOfDeeplink));
                _result.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
                _result.setPkgChannel(_cursor.getInt(_cursorIndexOfPkgChannel));
                _result.setSubChannel(_cursor.isNull(_cursorIndexOfSubChannel) ? null : _cursor.getString(_cursorIndexOfSubChannel));
                _result.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfTrackingURL) ? null : _cursor.getString(_cursorIndexOfTrackingURL);
                _result.setTrackingURL(PopularAppsUtil.stringToTrackingUrl(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfAdAppReport) ? null : _cursor.getString(_cursorIndexOfAdAppReport);
                _result.setAdAppReport(AdAppReportConverter.toAdAppReport(_tmp_1));
                _result.setAppSource(_cursor.isNull(_cursorIndexOfAppSource) ? null : _cursor.getString(_cursorIndexOfAppSource));
                _result.setDisplayArea(_cursor.isNull(_cursorIndexOfDisplayArea) ? null : _cursor.getString(_cursorIndexOfDisplayArea));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel);
                _result.setDel(_tmp_2 != 0);
                _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
                _result.setTraceId(_cursor.isNull(_cursorIndexOfTraceId) ? null : _cursor.getString(_cursorIndexOfTraceId));
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsMinors)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMinors);
                }
                _result.setMinors(_tmp_3 == null ? null : _tmp_3 != 0);
                _result.setAgeLevel(_cursor.isNull(_cursorIndexOfAgeLevel) ? null : _cursor.getInt(_cursorIndexOfAgeLevel));
                _result.setAgeLimit(_cursor.isNull(_cursorIndexOfAgeLimit) ? null : _cursor.getInt(_cursorIndexOfAgeLimit));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList findByPackageNames(final ArrayList packageNames) {
        // For example, three names give SELECT * FROM AppInfo WHERE packageName IN(?,?,?), with no
        // comma after the last placeholder. An empty list gives IN(), which SQLite accepts as
        // matching nothing, so the method returns an empty list.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM AppInfo WHERE packageName IN(");
        // size() is called on packageNames directly, so the list itself must not be null.
        final int _inputSize = packageNames.size();
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize;
        // The argument count given to acquire equals the number of placeholders, because the loop
        // below binds indexes 1 through the input size.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The binding loop walks the list in the same order as the placeholders, so index k holds
        // the k-th name. A null name binds NULL, which never matches in an IN list. A name given
        // twice is bound twice but still returns each matching row only once.
        for (Object _element : packageNames) {
            final String _item = (String) _element;
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfPkgChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgChannel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTrackingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingURL");
            final int _cursorIndexOfAdAppReport = CursorUtil.getColumnIndexOrThrow(_cursor, "adAppReport");
            final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
            final int _cursorIndexOfDisplayArea = CursorUtil.getColumnIndexOrThrow(_cursor, "displayArea");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
            final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
            final int _cursorIndexOfIsMinors = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinors");
            final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
            final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
            // The list is sized to the cursor's row count in advance. An empty cursor gives an
            // empty list rather than null, unlike the single-row lookups.
            final ArrayList listResult = new ArrayList(_cursor.getCount());
            // A fresh cursor sits before its first row, so moveToNext visits each row once and the
            // loop ends after the last one.
            while (_cursor.moveToNext()) {
                final AppInfoPO _item_1 = new AppInfoPO();
                _item_1.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
                _item_1.setAppType(_cursor.getInt(_cursorIndexOfAppType));
                _item_1.setDeeplink(_cursor.isNull(_cursorIndexOfDeeplink) ? null : _cursor.getString(_cursorIndexOfDeeplink));
                _item_1.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
                _item_1.setPkgChannel(_cursor.getInt(_cursorIndexOfPkgChannel));
                _item_1.setSubChannel(_cursor.isNull(_cursorIndexOfSubChannel) ? null : _cursor.getString(_cursorIndexOfSubChannel));
                _item_1.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item_1.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
                final String _tmp_4;
                _tmp_4 = _cursor.isNull(_cursorIndexOfTrackingURL) ? null : _cursor.getString(_cursorIndexOfTrackingURL);
                _item_1.setTrackingURL(PopularAppsUtil.stringToTrackingUrl(_tmp_4));
                final String _tmp_5;
                _tmp_5 = _cursor.isNull(_cursorIndexOfAdAppReport) ? null : _cursor.getString(_cursorIndexOfAdAppReport);
                _item_1.setAdAppReport(AdAppReportConverter.toAdAppReport(_tmp_5));
                _item_1.setAppSource(_cursor.isNull(_cursorIndexOfAppSource) ? null : _cursor.getString(_cursorIndexOfAppSource));
                _item_1.setDisplayArea(_cursor.isNull(_cursorIndexOfDisplayArea) ? null : _cursor.getString(_cursorIndexOfDisplayArea));
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDel);
                _item_1.setDel(_tmp_6 != 0);
                _item_1.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
                _item_1.setTraceId(_cursor.isNull(_cursorIndexOfTraceId) ? null : _cursor.getString(_cursorIndexOfTraceId));
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsMinors)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsMinors);
                }
                _item_1.setMinors(_tmp_7 == null ? null : _tmp_7 != 0);
                _item_1.setAgeLevel(_cursor.isNull(_cursorIndexOfAgeLevel) ? null : _cursor.getInt(_cursorIndexOfAgeLevel));
                _item_1.setAgeLimit(_cursor.isNull(_cursorIndexOfAgeLimit) ? null : _cursor.getInt(_cursorIndexOfAgeLimit));
                // Each row gets its own new AppInfoPO, so entries in the returned list never share
                // state.
                listResult.add(_item_1);
            }
            return listResult;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ArrayList findByDisplayArea(final String displayArea) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppInfo WHERE displayArea=(?) AND isDel=(?)", 2);
        // displayArea is bound with no null branch, and isDel is bound as 0, so only rows that
        // were never flagged, or were re-inserted unflagged, come back.
        _statement.bindString(1, displayArea);
        _statement.bindLong(2, 0L);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
            final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
            final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfPkgChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgChannel");
            final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfTrackingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingURL");
            final int _cursorIndexOfAdAppReport = CursorUtil.getColumnIndexOrThrow(_cursor, "adAppReport");
            final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
            final int _cursorIndexOfDisplayArea = CursorUtil.getColumnIndexOrThrow(_cursor, "displayArea");
            final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "isDel");
            final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTimestamp");
            final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
            final int _cursorIndexOfIsMinors = CursorUtil.getColumnIndexOrThrow(_cursor, "isMinors");
            final int _cursorIndexOfAgeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLevel");
            final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
            final ArrayList listResult = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppInfoPO _item = new AppInfoPO();
                _item.setAppId(_cursor.isNull(_cursorIndexOfAppId) ? null : _cursor.getString(_cursorIndexOfAppId));
                _item.setAppType(_cursor.getInt(_cursorIndexOfAppType));
                _item.setDeeplink(_cursor.isNull(_cursorIndexOfDeeplink) ? null : _cursor.getString(_cursorIndexOfDeeplink));
                _item.setIconUrl(_cursor.isNull(_cursorIndexOfIconUrl) ? null : _cursor.getString(_cursorIndexOfIconUrl));
                _item.setPkgChannel(_cursor.getInt(_cursorIndexOfPkgChannel));
                _item.setSubChannel(_cursor.isNull(_cursorIndexOfSubChannel) ? null : _cursor.getString(_cursorIndexOfSubChannel));
                _item.setLanguage(_cursor.isNull(_cursorIndexOfLanguage) ? null : _cursor.getString(_cursorIndexOfLanguage));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setPackageName(_cursor.isNull(_cursorIndexOfPackageName) ? null : _cursor.getString(_cursorIndexOfPackageName));
                final String _tmp;
                _tmp = _cursor.isNull(_cursorIndexOfTrackingURL) ? null : _cursor.getString(_cursorIndexOfTrackingURL);
                _item.setTrackingURL(PopularAppsUtil.stringToTrackingUrl(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.isNull(_cursorIndexOfAdAppReport) ? null : _cursor.getString(_cursorIndexOfAdAppReport);
                _item.setAdAppReport(AdAppReportConverter.toAdAppReport(_tmp_1));
                _item.setAppSource(_cursor.isNull(_cursorIndexOfAppSource) ? null : _cursor.getString(_cursorIndexOfAppSource));
                _item.setDisplayArea(_cursor.isNull(_cursorIndexOfDisplayArea) ? null : _cursor.getString(_cursorIndexOfDisplayArea));
                final boolean _tmp_2;
                // The WHERE clause already limits rows to isDel 0, so every item built here ends
                // up with isDel false.
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDel) != 0;
                _item.setDel(_tmp_2);
                _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
                _item.setTraceId(_cursor.isNull(_cursorIndexOfTraceId) ? null : _cursor.getString(_cursorIndexOfTraceId));
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsMinors)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsMinors);
                }
                _item.setMinors(_tmp_3 == null ? null : _tmp_3 != 0);
                _item.setAgeLevel(_cursor.isNull(_cursorIndexOfAgeLevel) ? null : _cursor.getInt(_cursorIndexOfAgeLevel));
                _item.setAgeLimit(_cursor.isNull(_cursorIndexOfAgeLimit) ? null : _cursor.getInt(_cursorIndexOfAgeLimit));
                listResult.add(_item);
            }
            // The query has no ORDER BY, so the list follows SQLite's scan order, not
            // updateTimestamp order.
            return listResult;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
