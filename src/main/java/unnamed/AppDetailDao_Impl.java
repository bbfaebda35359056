/*
 * Room-style implementation of AppDetailDao that stores AppDetailPO rows in the AppDetail table.
 * insertAll writes a batch through the insert adapter, which binds 21 entity fields into an INSERT
 * OR REPLACE. clear runs a shared DELETE of all rows, and findByPackageName reads one row back
 * into a new AppDetailPO. Both writes run inside their own transaction, and each method calls
 * assertNotSuspendingTransaction before touching the database. Preview lists travel as JSON text,
 * and isLandScape travels as 1, 0 or NULL.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hihonor.apprepo.database.entity.AppDetailPO;
import com.hihonor.popularapps.core.base.entity.PreviewInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppDetailDao_Impl implements AppDetailDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertAll; Room prepares its statement from
     * createQuery.
     */
    public final EntityInsertionAdapter __insertAdapterOfAppDetailPO;
    /**
     * Holds the statement that deletes every AppDetail row; clear acquires it and must release it
     * after each use.
     */
    public final AppDetailDeleteAllStatement __preparedStmtOfClear;
    /**
     * Stands for the preview column's conversion. Writes call JsonUtil.toJson and reads call the
     * static PreviewConverter.fromJson, while this instance is only passed to getClass().
     */
    public final PreviewConverter __previewConverter = new PreviewConverter();

    public AppDetailDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Bind positions 1 to 21 follow the column order written in createQuery. Adding or
        // reordering a column means changing both together, or values land in the wrong columns.
        this.__insertAdapterOfAppDetailPO = new EntityInsertionAdapter(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement statement, Object appDetailPO) {
                AppDetailPO appDetailPO2 = (AppDetailPO) appDetailPO;
                if (appDetailPO2.getAgeLimit() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, appDetailPO2.getAgeLimit());
                }
                statement.bindLong(2, appDetailPO2.getApkSize());
                if (appDetailPO2.getAppName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appDetailPO2.getAppName());
                }
                if (appDetailPO2.getBrief() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, appDetailPO2.getBrief());
                }
                statement.bindLong(5, appDetailPO2.getDownNum());
                if (appDetailPO2.getIconAddress() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, appDetailPO2.getIconAddress());
                }
                if (appDetailPO2.getPackageName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, appDetailPO2.getPackageName());
                }
                if (appDetailPO2.getAppId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, appDetailPO2.getAppId());
                }
                PreviewConverter previewConverter = AppDetailDao_Impl.this.__previewConverter;
                List<PreviewInfo> preview = appDetailPO2.getPreview();
                previewConverter.getClass();
                // A null JSON string from toJson is stored as SQL NULL, which the read path passes
                // to fromJson as null.
                String b = JsonUtil.toJson(preview);
                if (b == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, b);
                }
                // stars is bound as a double. Reads use getFloat, so stars
                // come back at float precision.
                statement.bindDouble(10, appDetailPO2.getStars());
                statement.bindLong(11, appDetailPO2.getVersionCode());
                if (appDetailPO2.getVersionName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, appDetailPO2.getVersionName());
                }
                // isLandScape is stored as 1 for true, 0 for false and NULL when unset, so all
                // three states survive the round trip; findByPackageName decodes it the same way
                // back.
                Integer valueOf = appDetailPO2.isLandScape() == null ? null : Integer.valueOf(appDetailPO2.isLandScape().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, valueOf.intValue());
                }
                if (appDetailPO2.getLanguage() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, appDetailPO2.getLanguage());
                }
                if (appDetailPO2.getPkgChannel() == null) {
                    statement.bindNull(15);
                } else {
                    // Channel Integers are bound with bindLong and read back with getInt, so
                    // stored values must fit in int range.
                    statement.bindLong(15, appDetailPO2.getPkgChannel().intValue());
                }
                if (appDetailPO2.getSubChannel() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, appDetailPO2.getSubChannel());
                }
                if (appDetailPO2.getReqPkgChannel() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, appDetailPO2.getReqPkgChannel().intValue());
                }
                if (appDetailPO2.getReqSubChannel() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, appDetailPO2.getReqSubChannel());
                }
                if (appDetailPO2.getPrivacyAgreement() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, appDetailPO2.getPrivacyAgreement());
                }
                if (appDetailPO2.getCompany() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, appDetailPO2.getCompany());
                }
                statement.bindLong(21, appDetailPO2.getUpdaterTimestamp());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // With INSERT OR REPLACE, a new row that conflicts with an existing row on a
                // uniqueness constraint of AppDetail makes SQLite delete the old row and insert
                // the new one, instead of failing.
                return "INSERT OR REPLACE INTO `AppDetail` (`ageLimit`,`apkSize`,`appName`,`brief`,`downNum`,`iconAddress`,`packageName`,`appId`,`preview`,`stars`,`versionCode`,`versionName`,`isLandScape`,`language`,`pkgChannel`,`subChannel`,`reqPkgChannel`,`reqSubChannel`,`privacyAgreement`,`company`,`updaterTimestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfClear = new AppDetailDeleteAllStatement(roomDatabase);
    }

    @Override // unnamed.AppDetailDao
    public final int clear() {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        AppDetailDeleteAllStatement sharedSQLiteStatement = this.__preparedStmtOfClear;
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        roomDatabase.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only when the delete returns normally.
            // endTransaction() runs either way.
            int i = acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return i;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }

    @Override // unnamed.AppDetailDao
    public final ArrayList insertAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        ArrayList arrayList2;
        try {
            arrayList2 = (ArrayList) this.__insertAdapterOfAppDetailPO.insertAndReturnIdsList(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return arrayList2;
    }

    @Override // unnamed.AppDetailDao
    public final AppDetailPO findByPackageName(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AppDetail WHERE packageName=(?)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Column positions are looked up by name once before reading; getColumnIndexOrThrow
            // throws if any column, such as company, is missing from the result.
            int ageLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ageLimit");
            int apkSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "apkSize");
            int appNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            int briefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brief");
            int downNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downNum");
            int iconAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconAddress");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int appIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
            int starsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stars");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
            int isLandScapeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLandScape");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int pkgChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkgChannel");
            int subChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subChannel");
            int reqPkgChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reqPkgChannel");
            int reqSubChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reqSubChannel");
            int privacyAgreementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacyAgreement");
            int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            int updaterTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updaterTimestamp");
            AppDetailPO appDetailPO = null;
            // Only the first row is read. With no match, moveToFirst is false and null is
            // returned; any further matching rows are ignored.
            if (cursor.moveToFirst()) {
                AppDetailPO appDetailPO2 = new AppDetailPO();
                if (cursor.isNull(ageLimitIndex)) {
                    appDetailPO2.setAgeLimit(null);
                } else {
                    appDetailPO2.setAgeLimit(cursor.getString(ageLimitIndex));
                }
                appDetailPO2.setApkSize(cursor.getLong(apkSizeIndex));
                if (cursor.isNull(appNameIndex)) {
                    appDetailPO2.setAppName(null);
                } else {
                    appDetailPO2.setAppName(cursor.getString(appNameIndex));
                }
                if (cursor.isNull(briefIndex)) {
                    appDetailPO2.setBrief(null);
                } else {
                    appDetailPO2.setBrief(cursor.getString(briefIndex));
                }
                appDetailPO2.setDownNum(cursor.getLong(downNumIndex));
                if (cursor.isNull(iconAddressIndex)) {
                    appDetailPO2.setIconAddress(null);
                } else {
                    appDetailPO2.setIconAddress(cursor.getString(iconAddressIndex));
                }
                if (cursor.isNull(packageNameIndex)) {
                    appDetailPO2.setPackageName(null);
                } else {
                    appDetailPO2.setPackageName(cursor.getString(packageNameIndex));
                }
                if (cursor.isNull(appIdIndex)) {
                    appDetailPO2.setAppId(null);
                } else {
                    appDetailPO2.setAppId(cursor.getString(appIdIndex));
                }
                // A NULL preview column is passed to fromJson as null rather than skipped.
                String string = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                this.__previewConverter.getClass();
                appDetailPO2.setPreview(PreviewConverter.fromJson(string));
                appDetailPO2.setStars(cursor.getFloat(starsIndex));
                appDetailPO2.setVersionCode(cursor.getLong(versionCodeIndex));
                if (cursor.isNull(versionNameIndex)) {
                    appDetailPO2.setVersionName(null);
                } else {
                    appDetailPO2.setVersionName(cursor.getString(versionNameIndex));
                }
                // Decodes isLandScape back: NULL becomes null, 0 becomes false, and any other
                // integer, e.g. 1 or 2, becomes true.
                Integer valueOf3 = cursor.isNull(isLandScapeIndex) ? null : Integer.valueOf(cursor.getInt(isLandScapeIndex));
                if (valueOf3 == null) {
                    appDetailPO2.setLandScape(null);
                } else {
                    appDetailPO2.setLandScape(Boolean.valueOf(valueOf3.intValue() != 0));
                }
                if (cursor.isNull(languageIndex)) {
                    appDetailPO2.setLanguage(null);
                } else {
                    appDetailPO2.setLanguage(cursor.getString(languageIndex));
                }
                if (cursor.isNull(pkgChannelIndex)) {
                    appDetailPO2.setPkgChannel(null);
                } else {
                    appDetailPO2.setPkgChannel(Integer.valueOf(cursor.getInt(pkgChannelIndex)));
                }
                if (cursor.isNull(subChannelIndex)) {
                    appDetailPO2.setSubChannel(null);
                } else {
                    appDetailPO2.setSubChannel(cursor.getString(subChannelIndex));
                }
                if (cursor.isNull(reqPkgChannelIndex)) {
                    appDetailPO2.setReqPkgChannel(null);
                } else {
                    appDetailPO2.setReqPkgChannel(Integer.valueOf(cursor.getInt(reqPkgChannelIndex)));
                }
                if (cursor.isNull(reqSubChannelIndex)) {
                    appDetailPO2.setReqSubChannel(null);
                } else {
                    appDetailPO2.setReqSubChannel(cursor.getString(reqSubChannelIndex));
                }
                if (cursor.isNull(privacyAgreementIndex)) {
                    appDetailPO2.setPrivacyAgreement(null);
                } else {
                    appDetailPO2.setPrivacyAgreement(cursor.getString(privacyAgreementIndex));
                }
                if (cursor.isNull(companyIndex)) {
                    appDetailPO2.setCompany(null);
                } else {
                    appDetailPO2.setCompany(cursor.getString(companyIndex));
                }
                appDetailPO2.setUpdaterTimestamp(cursor.getLong(updaterTimestampIndex));
                appDetailPO = appDetailPO2;
            }
            return appDetailPO;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
