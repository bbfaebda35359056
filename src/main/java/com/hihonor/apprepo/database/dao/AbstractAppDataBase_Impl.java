/*
 * Room database implementation that owns four tables (AppInfo, AppDetail, RemoveRecord, AdTrack)
 * and hands out one data access object per table. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops and validates the tables, and it passes that delegate to the configured
 * SQLite open-helper factory. When a connection opens, the delegate stores it and starts the
 * invalidation tracker, which watches the same four tables so that observers are told about
 * writes. The DAO getters create each implementation lazily, once per database instance, using
 * double-checked locking on volatile fields. clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.hihonor.apprepo.database.dao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AdTrackDao;
import unnamed.AdTrackDao_Impl;
import unnamed.AppDetailDao;
import unnamed.AppDetailDao_Impl;
import unnamed.AppInfoDao;
import unnamed.AppInfoDaoImpl;
import unnamed.RemoveRecordDao;
import unnamed.RemoveRecordDao_Impl;

public final class AbstractAppDataBase_Impl extends AbstractAppDataBase {
  /**
   * Null until the first getAppInfoDao call; volatile so the unlocked read in the getter sees a
   * fully constructed object published by another thread. The three fields below follow the same
   * rule.
   */
  public volatile AppInfoDaoImpl appInfoDao;

  public volatile AppDetailDao_Impl appDetailDao;

  public volatile AdTrackDao_Impl adTrackDao;

  public volatile RemoveRecordDao_Impl removeRecordDao;

  /**
   * Room compares the delegate version and the identity hash passed below with the version and
   * hash stored in the file. From that it decides whether to create the tables, migrate them, or
   * only validate the schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 8: DataBaseOperator migrates 1 to 8; the tables below are version 8's.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Creates all tables and the Room master table.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on packageName, so each package has at most one row. The DEFAULT 0 on isDel must
        // stay identical to the default "0" that onValidateSchema expects, or validation fails on
        // every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `deeplink` TEXT, `iconUrl` TEXT, `pkgChannel` INTEGER NOT NULL, `subChannel` TEXT, `language` TEXT, `name` TEXT, `packageName` TEXT NOT NULL, `trackingURL` TEXT, `adAppReport` TEXT, `appSource` TEXT NOT NULL, `displayArea` TEXT NOT NULL, `isDel` INTEGER NOT NULL DEFAULT 0, `updateTimestamp` INTEGER NOT NULL, `traceId` TEXT, `isMinors` INTEGER, `ageLevel` INTEGER, `ageLimit` INTEGER, PRIMARY KEY(`packageName`))");
        // Also keyed on packageName. Every column type and NOT NULL flag here must mirror the
        // AppDetail map in onValidateSchema, because TableInfo.equals compares them one by one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppDetail` (`ageLimit` TEXT, `apkSize` INTEGER NOT NULL, `appName` TEXT, `brief` TEXT, `downNum` INTEGER NOT NULL, `iconAddress` TEXT, `packageName` TEXT NOT NULL, `appId` TEXT NOT NULL, `preview` TEXT, `stars` REAL NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT, `isLandScape` INTEGER, `language` TEXT, `pkgChannel` INTEGER, `subChannel` TEXT, `reqPkgChannel` INTEGER, `reqSubChannel` TEXT, `privacyAgreement` TEXT, `company` TEXT, `updaterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemoveRecord` (`appId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // The only table with an auto-incrementing integer key. The index created on the next line
        // must also appear in _indicesAdTrack, or validation reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdTrack` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `time` INTEGER NOT NULL, `trackUrl` TEXT NOT NULL, `trackType` INTEGER NOT NULL, `reportCnt` INTEGER NOT NULL, `reportState` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `method` TEXT, `body` TEXT, `adAppReport` TEXT, `trackTime` INTEGER)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AdTrack__id` ON `AdTrack` (`_id`)");
        // The master table records the schema identity hash. The literal written here must equal
        // the hash passed to RoomOpenHelper after the delegate, or Room treats the file as having
        // a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea8c18c0ffe80154c76961dea5135620')");
      }

      // Drops the four tables when there is no migration path (the builder allows destructive
      // migration) and tells the callbacks.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AppDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `RemoveRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `AdTrack`");
        // mCallbacks is checked first because it can be null. Each registered callback is told in
        // order that data was dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables only when the file is new, and only forwards the event to the
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised, so the tracker and the
        // onOpen callbacks both work on this same open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that the existing tables match the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the 19 columns. The Column arguments are name, declared type,
        // not-null flag, primary-key position, default value and origin; for example, packageName
        // gets position 1 as the sole key column, and every other column gets 0.
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsAppInfo.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("appType", new TableInfo.Column("appType", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("pkgChannel", new TableInfo.Column("pkgChannel", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("subChannel", new TableInfo.Column("subChannel", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsAppInfo.put("trackingURL", new TableInfo.Column("trackingURL", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("adAppReport", new TableInfo.Column("adAppReport", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("appSource", new TableInfo.Column("appSource", "TEXT", true, 0, null, 1));
        _columnsAppInfo.put("displayArea", new TableInfo.Column("displayArea", "TEXT", true, 0, null, 1));
        // The only column with a default. The string "0" is compared with the default that SQLite
        // reports for the existing column.
        _columnsAppInfo.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, "0", 1));
        _columnsAppInfo.put("updateTimestamp", new TableInfo.Column("updateTimestamp", "INTEGER", true, 0, null, 1));
        _columnsAppInfo.put("traceId", new TableInfo.Column("traceId", "TEXT", false, 0, null, 1));
        _columnsAppInfo.put("isMinors", new TableInfo.Column("isMinors", "INTEGER", false, 0, null, 1));
        _columnsAppInfo.put("ageLevel", new TableInfo.Column("ageLevel", "INTEGER", false, 0, null, 1));
        _columnsAppInfo.put("ageLimit", new TableInfo.Column("ageLimit", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAppInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInfo = new TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        // TableInfo.read reads the actual table from the database. equals then compares columns,
        // foreign keys and indices. For example, a migration that left packageName nullable would
        // fail here.
        final TableInfo _existingAppInfo = TableInfo.read(_db, "AppInfo");
        // The check stops at the first table that differs and puts the expected and found
        // descriptions into the message. Room then refuses to open the database, and the tables
        // after it are not checked.
        if (! _infoAppInfo.equals(_existingAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AppInfo(com.hihonor.apprepo.database.entity.AppInfoPO).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        // 21 columns, keyed on packageName. ageLimit is TEXT in this table, whereas the AppInfo
        // column of the same name is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAppDetail = new HashMap<String, TableInfo.Column>(21);
        _columnsAppDetail.put("ageLimit", new TableInfo.Column("ageLimit", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("apkSize", new TableInfo.Column("apkSize", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("brief", new TableInfo.Column("brief", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("downNum", new TableInfo.Column("downNum", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("iconAddress", new TableInfo.Column("iconAddress", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsAppDetail.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        _columnsAppDetail.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("stars", new TableInfo.Column("stars", "REAL", true, 0, null, 1));
        _columnsAppDetail.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        _columnsAppDetail.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("isLandScape", new TableInfo.Column("isLandScape", "INTEGER", false, 0, null, 1));
        _columnsAppDetail.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("pkgChannel", new TableInfo.Column("pkgChannel", "INTEGER", false, 0, null, 1));
        _columnsAppDetail.put("subChannel", new TableInfo.Column("subChannel", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("reqPkgChannel", new TableInfo.Column("reqPkgChannel", "INTEGER", false, 0, null, 1));
        _columnsAppDetail.put("reqSubChannel", new TableInfo.Column("reqSubChannel", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("privacyAgreement", new TableInfo.Column("privacyAgreement", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsAppDetail.put("updaterTimestamp", new TableInfo.Column("updaterTimestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAppDetail = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAppDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDetail = new TableInfo("AppDetail", _columnsAppDetail, _foreignKeysAppDetail, _indicesAppDetail);
        final TableInfo _existingAppDetail = TableInfo.read(_db, "AppDetail");
        if (! _infoAppDetail.equals(_existingAppDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDetail(com.hihonor.apprepo.database.entity.AppDetailPO).\n"
                  + " Expected:\n" + _infoAppDetail + "\n"
                  + " Found:\n" + _existingAppDetail);
        }
        // Three columns, all NOT NULL, with packageName as the key.
        final HashMap<String, TableInfo.Column> _columnsRemoveRecord = new HashMap<String, TableInfo.Column>(3);
        _columnsRemoveRecord.put("appId", new TableInfo.Column("appId", "TEXT", true, 0, null, 1));
        _columnsRemoveRecord.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsRemoveRecord.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRemoveRecord = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRemoveRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoveRecord = new TableInfo("RemoveRecord", _columnsRemoveRecord, _foreignKeysRemoveRecord, _indicesRemoveRecord);
        final TableInfo _existingRemoveRecord = TableInfo.read(_db, "RemoveRecord");
        if (! _infoRemoveRecord.equals(_existingRemoveRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "RemoveRecord(com.hihonor.apprepo.database.entity.RemoveRecordPO).\n"
                  + " Expected:\n" + _infoRemoveRecord + "\n"
                  + " Found:\n" + _existingRemoveRecord);
        }
        // 12 columns. _id is the not-null primary key at position 1. method, body, adAppReport and
        // trackTime are the only nullable columns.
        final HashMap<String, TableInfo.Column> _columnsAdTrack = new HashMap<String, TableInfo.Column>(12);
        _columnsAdTrack.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsAdTrack.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
        _columnsAdTrack.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsAdTrack.put("trackUrl", new TableInfo.Column("trackUrl", "TEXT", true, 0, null, 1));
        _columnsAdTrack.put("trackType", new TableInfo.Column("trackType", "INTEGER", true, 0, null, 1));
        _columnsAdTrack.put("reportCnt", new TableInfo.Column("reportCnt", "INTEGER", true, 0, null, 1));
        _columnsAdTrack.put("reportState", new TableInfo.Column("reportState", "INTEGER", true, 0, null, 1));
        _columnsAdTrack.put("reportTime", new TableInfo.Column("reportTime", "INTEGER", true, 0, null, 1));
        _columnsAdTrack.put("method", new TableInfo.Column("method", "TEXT", false, 0, null, 1));
        _columnsAdTrack.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsAdTrack.put("adAppReport", new TableInfo.Column("adAppReport", "TEXT", false, 0, null, 1));
        _columnsAdTrack.put("trackTime", new TableInfo.Column("trackTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAdTrack = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesAdTrack = new HashSet<TableInfo.Index>(1);
        // A non-unique index on _id in ascending order. It mirrors the CREATE INDEX statement in
        // createAllTables.
        _indicesAdTrack.add(new TableInfo.Index("index_AdTrack__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final TableInfo _infoAdTrack = new TableInfo("AdTrack", _columnsAdTrack, _foreignKeysAdTrack, _indicesAdTrack);
        final TableInfo _existingAdTrack = TableInfo.read(_db, "AdTrack");
        if (! _infoAdTrack.equals(_existingAdTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "AdTrack(com.hihonor.apprepo.database.entity.AdTrackPO).\n"
                  + " Expected:\n" + _infoAdTrack + "\n"
                  + " Found:\n" + _existingAdTrack);
        }
        // Reached only when all four tables match, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ea8c18c0ffe80154c76961dea5135620");
    final Context _context = config.context;
    // A missing context is rejected before any helper is built, so no database file is touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open helper gets config.name and the callback that creates and checks the tables.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build());
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETE statements share one transaction, so either every table is emptied or none
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppInfo`");
      _db.execSQL("DELETE FROM `AppDetail`");
      _db.execSQL("DELETE FROM `RemoveRecord`");
      _db.execSQL("DELETE FROM `AdTrack`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because a DELETE threw, ending the transaction
      // rolls all four deletes back.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file so that the following
      // VACUUM can reclaim the freed space. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // compaction is skipped and the rows stay deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. Every table name listed here
    // can be observed; a table left out would never notify its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppInfo","AppDetail","RemoveRecord","AdTrack");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them needs a type converter supplied through
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDetailDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdTrackDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoveRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because no auto-migration spec is required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so this class contributes no automatic migrations.
    return Arrays.asList();
  }

  /**
   * The first read takes no lock for speed. Inside the lock the field is checked again, so two
   * threads racing on first use still get the same single instance.
   */
  @Override
  public AppInfoDao getAppInfoDao() {
    if (appInfoDao != null) {
      return appInfoDao;
    } else {
      synchronized(this) {
        if(appInfoDao == null) {
          appInfoDao = new AppInfoDaoImpl(this);
        }
        return appInfoDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation as getAppInfoDao, for the AppDetail DAO.
   */
  @Override
  public AppDetailDao getAppDetailDao() {
    if (appDetailDao != null) {
      return appDetailDao;
    } else {
      synchronized(this) {
        if(appDetailDao == null) {
          appDetailDao = new AppDetailDao_Impl(this);
        }
        return appDetailDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation, for the RemoveRecord DAO; the instance is shared by every
   * caller of this database.
   */
  @Override
  public RemoveRecordDao getRemoveRecordDao() {
    if (removeRecordDao != null) {
      return removeRecordDao;
    } else {
      synchronized(this) {
        if(removeRecordDao == null) {
          removeRecordDao = new RemoveRecordDao_Impl(this);
        }
        return removeRecordDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation, for the AdTrack DAO. It locks on this database object like
   * the other getters, so first-time creations are serialised.
   */
  @Override
  public AdTrackDao getAdTrackDao() {
    if (adTrackDao != null) {
      return adTrackDao;
    } else {
      synchronized(this) {
        if(adTrackDao == null) {
          adTrackDao = new AdTrackDao_Impl(this);
        }
        return adTrackDao;
      }
    }
  }
}
