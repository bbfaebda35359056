/*
 * Holds the Room migrations that move the app database schema step by step from version 1 to 8, a
 * callback that logs database lifecycle events, and the slot for the database instance. Each
 * migration runs raw SQL on the open database. When the migrations are registered together, Room
 * runs them in sequence, so a version-1 database passes through every step. appDataBase must be
 * assigned before getAppDataBase is called, or that call throws.
 */
package com.hihonor.apprepo.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;

/**
 * 数据库管理
 */
public final class DataBaseOperator {
    /**
     * Shared instance through which appDataBase is reached; the migrations and callback are static
     * and need no instance.
     */
    public static final DataBaseOperator INSTANCE = new DataBaseOperator();
    /**
     * DROP TABLE has no IF EXISTS here, so this step throws and the migration aborts if any of the
     * three tables is absent.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 1_2 start");
            database.execSQL("DROP TABLE AppEntity");
            database.execSQL("DROP TABLE AdvAppEntity");
            database.execSQL("DROP TABLE AppsDetailRsp");
            // packageName is the primary key, so AppInfo holds at most one row per package even
            // when appId repeats.
            database.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` " +
                "(`appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `deeplink` TEXT, `iconUrl` TEXT, " +
                "`pkgChannel` INTEGER NOT NULL, `language` TEXT, `name` TEXT, `packageName` TEXT NOT NULL, " +
                "`trackingURL` TEXT, `adAppReport` TEXT, `appSource` TEXT NOT NULL, `displayArea` TEXT NOT NULL, " +
                "`updateTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `AppDetail` " +
                "(`ageLimit` TEXT, `apkSize` INTEGER NOT NULL, `appName` TEXT, `brief` TEXT, `downNum` INTEGER NOT NULL, " +
                "`iconAddress` TEXT, `packageName` TEXT NOT NULL, `appId` TEXT NOT NULL," +
                " `preview` TEXT, `stars` REAL NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT," +
                " `updaterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
            // One removal record per package; saving it again for the same package conflicts on
            // the key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RemoveRecord` (`appId` TEXT NOT NULL, `packageName` TEXT NOT NULL," +
                " `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 1_2 end");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 2_3 start");
            // Empties AppDetail before the new column is added, so after this step it has no rows
            // lacking an isLandScape value.
            database.execSQL("DELETE FROM AppDetail");
            // SQLite rejects adding a NOT NULL column without a default, so DEFAULT 0 is required;
            // existing AppInfo rows get isDel = 0.
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `isDel` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `isLandScape` INTEGER");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 2_3 end");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 3_4 start");
            database.execSQL("CREATE TABLE IF NOT EXISTS `AdTrack` " +
                "(`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `packageName` TEXT NOT NULL, `time` INTEGER NOT NULL, `trackUrl` TEXT NOT NULL, " +
                "`trackType` INTEGER NOT NULL, `reportCnt` INTEGER NOT NULL, `reportState` INTEGER NOT NULL, " +
                "`reportTime` INTEGER NOT NULL, `method` TEXT, `body` TEXT, `adAppReport` TEXT)");
            // The name follows Room's index_<table>_<column> pattern. Room checks tables and
            // indices against its expected schema after migrating, so the name must match exactly.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_AdTrack__id` ON `AdTrack` (`_id`)");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 3_4 end");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 4_5 start");
            // Same pattern as 2→3: stored details are dropped, then language is added as a
            // nullable column.
            database.execSQL("DELETE FROM AppDetail");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `language` TEXT");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 4_5 end");
        }
    };
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 5_6 start");
            // Nullable column, so existing AppInfo rows simply get NULL.
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `subChannel` TEXT");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 5_6 end");
        }
    };

    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 6_7 start");
            // Clears AppDetail, then adds the four channel columns. All four are nullable, so the
            // ALTERs need no defaults.
            database.execSQL("DELETE FROM AppDetail");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `pkgChannel` INTEGER");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `subChannel` TEXT");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `reqPkgChannel` INTEGER");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `reqSubChannel` TEXT");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 6_7 end");
        }
    };

    /**
     * Adds the columns that the version 8 schema (AbstractAppDataBase_Impl) has beyond version 7;
     * all are nullable, so existing rows keep their data.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 7_8 start");
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `traceId` TEXT");
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `isMinors` INTEGER");
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `ageLevel` INTEGER");
            database.execSQL("ALTER TABLE AppInfo ADD COLUMN `ageLimit` INTEGER");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `privacyAgreement` TEXT");
            database.execSQL("ALTER TABLE AppDetail ADD COLUMN `company` TEXT");
            // AdTrack rows created before version 8 get NULL for trackTime.
            database.execSQL("ALTER TABLE AdTrack ADD COLUMN `trackTime` INTEGER");
            PopularAppsUtil.logDebug("DataBaseOperator", "migrate: 7_8 end");
        }
    };

    /**
     * 用于检测升级策略的用户回调。
     */
    public static final RoomDatabase.Callback databaseCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // Each override calls super first to keep the base callback behaviour, then only logs
            // the version.
            super.onCreate(db);
            PopularAppsUtil.logDebug("DataBaseOperator", "onCreate: version = " + db.getVersion());
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
            PopularAppsUtil.logDebug("DataBaseOperator", "onOpen: version = " + db.getVersion());
        }

        // Room calls this when it drops and recreates tables instead of migrating, which loses
        // stored data. It is logged at error level, unlike the other events.
        @Override
        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
            super.onDestructiveMigration(db);
            PopularAppsUtil.logError("DataBaseOperator", "onDestructiveMigration: version = " + db.getVersion());
        }
    };
    /**
     * Public and mutable; a caller must assign it before getAppDataBase is used.
     */
    public AbstractAppDataBase appDataBase;

    /**
     * 数据库尚未初始化时抛出异常
     */
    public final AbstractAppDataBase getAppDataBase() {
        // Reads the field once into a local, so the null check and the return use the same value
        // even if the field is reassigned meanwhile.
        AbstractAppDataBase dataBase = appDataBase;
        if (dataBase == null) {
            // Throws Kotlin's UninitializedPropertyAccessException naming appDataBase. The throw
            // null below is never reached; it only ends the branch so no return is needed there.
            Intrinsics.throwUninitializedPropertyAccessException("appDataBase");
            throw null;
        }
        return dataBase;
    }
}
