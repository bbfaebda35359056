package com.hihonor.apprepo.database.dao;

import android.content.Context;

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
import unnamed.al0;
import unnamed.f60;
import unnamed.qy;
import unnamed.tl0;
import unnamed.vr;
import unnamed.w8;
import unnamed.wr;

/**
 * Generated Room implementation; the SQL in the create callback and the expected tables in the
 * check callback must describe the same schema, or opening an existing database fails validation.
 */
public final class AbstractAppDataBase_Impl extends AbstractAppDataBase {
  /**
   * Volatile so the unlocked first read in each getter sees a fully published DAO built under the
   * lock by another thread.
   */
  public volatile AppInfoDaoImpl appInfoDao;

  public volatile AppDetailDao_Impl appDetailDao;

  public volatile AdTrackDao_Impl adTrackDao;

  public volatile RemoveRecordDao_Impl removeRecordDao;

  @Override
  public al0 e(androidx.room.a config) {
    final androidx.room.b _openCallback = new androidx.room.b(config, new androidx.room.b.a() {
      // Creates all tables and the Room master table.
      @Override
      public void a(vr _db) {
        // packageName is the primary key, so each package has at most one AppInfo row; isDel
        // defaults to 0 and the validation below expects that same default "0".
        _db.h("CREATE TABLE IF NOT EXISTS `AppInfo` (`appId` TEXT NOT NULL, `appType` INTEGER NOT NULL, `deeplink` TEXT, `iconUrl` TEXT, `pkgChannel` INTEGER NOT NULL, `subChannel` TEXT, `language` TEXT, `name` TEXT, `packageName` TEXT NOT NULL, `trackingURL` TEXT, `adAppReport` TEXT, `appSource` TEXT NOT NULL, `displayArea` TEXT NOT NULL, `isDel` INTEGER NOT NULL DEFAULT 0, `updateTimestamp` INTEGER NOT NULL, `traceId` TEXT, `isMinors` INTEGER, `ageLevel` INTEGER, `ageLimit` INTEGER, PRIMARY KEY(`packageName`))");
        // AppDetail is also keyed by packageName. Its ageLimit is TEXT here while AppInfo stores
        // ageLimit as INTEGER.
        _db.h("CREATE TABLE IF NOT EXISTS `AppDetail` (`ageLimit` TEXT, `apkSize` INTEGER NOT NULL, `appName` TEXT, `brief` TEXT, `downNum` INTEGER NOT NULL, `iconAddress` TEXT, `packageName` TEXT NOT NULL, `appId` TEXT NOT NULL, `preview` TEXT, `stars` REAL NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT, `isLandScape` INTEGER, `language` TEXT, `pkgChannel` INTEGER, `subChannel` TEXT, `reqPkgChannel` INTEGER, `reqSubChannel` TEXT, `privacyAgreement` TEXT, `company` TEXT, `updaterTimestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        _db.h("CREATE TABLE IF NOT EXISTS `RemoveRecord` (`appId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // _id autoincrements, so AdTrack can hold several rows for the same packageName, unlike
        // the other three tables.
        _db.h("CREATE TABLE IF NOT EXISTS `AdTrack` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `time` INTEGER NOT NULL, `trackUrl` TEXT NOT NULL, `trackType` INTEGER NOT NULL, `reportCnt` INTEGER NOT NULL, `reportState` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `method` TEXT, `body` TEXT, `adAppReport` TEXT, `trackTime` INTEGER)");
        // The index on _id is also listed in the AdTrack validation; dropping either one alone
        // makes the schema check fail.
        _db.h("CREATE INDEX IF NOT EXISTS `index_AdTrack__id` ON `AdTrack` (`_id`)");
        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash has to equal the hash this build expects, otherwise Room treats
        // the schema as changed.
        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea8c18c0ffe80154c76961dea5135620')");
      }

      // Checks that the existing tables match the expected schema.
      @Override
      public androidx.room.b.b_2 b(vr _db) {
        // Capacity 19 matches the nineteen AppInfo columns declared in the create statement.
        final HashMap<String, tl0.a> _columnsAppInfo = new HashMap<String, tl0.a>(19);
        _columnsAppInfo.put("appId", new tl0.a(0, 1, "appId", "TEXT", null, true));
        _columnsAppInfo.put("appType", new tl0.a(0, 1, "appType", "INTEGER", null, true));
        _columnsAppInfo.put("deeplink", new tl0.a(0, 1, "deeplink", "TEXT", null, false));
        _columnsAppInfo.put("iconUrl", new tl0.a(0, 1, "iconUrl", "TEXT", null, false));
        _columnsAppInfo.put("pkgChannel", new tl0.a(0, 1, "pkgChannel", "INTEGER", null, true));
        _columnsAppInfo.put("subChannel", new tl0.a(0, 1, "subChannel", "TEXT", null, false));
        _columnsAppInfo.put("language", new tl0.a(0, 1, "language", "TEXT", null, false));
        _columnsAppInfo.put("name", new tl0.a(0, 1, "name", "TEXT", null, false));
        // A first argument of 1 marks packageName as the primary key column; every other AppInfo
        // column passes 0.
        _columnsAppInfo.put("packageName", new tl0.a(1, 1, "packageName", "TEXT", null, true));
        _columnsAppInfo.put("trackingURL", new tl0.a(0, 1, "trackingURL", "TEXT", null, false));
        _columnsAppInfo.put("adAppReport", new tl0.a(0, 1, "adAppReport", "TEXT", null, false));
        _columnsAppInfo.put("appSource", new tl0.a(0, 1, "appSource", "TEXT", null, true));
        _columnsAppInfo.put("displayArea", new tl0.a(0, 1, "displayArea", "TEXT", null, true));
        _columnsAppInfo.put("isDel", new tl0.a(0, 1, "isDel", "INTEGER", "0", true));
        _columnsAppInfo.put("updateTimestamp", new tl0.a(0, 1, "updateTimestamp", "INTEGER", null, true));
        _columnsAppInfo.put("traceId", new tl0.a(0, 1, "traceId", "TEXT", null, false));
        _columnsAppInfo.put("isMinors", new tl0.a(0, 1, "isMinors", "INTEGER", null, false));
        _columnsAppInfo.put("ageLevel", new tl0.a(0, 1, "ageLevel", "INTEGER", null, false));
        _columnsAppInfo.put("ageLimit", new tl0.a(0, 1, "ageLimit", "INTEGER", null, false));
        final HashSet _foreignKeysAppInfo = new HashSet(0);
        final HashSet<tl0.d> _indicesAppInfo = new HashSet<tl0.d>(0);
        final tl0 _infoAppInfo = new tl0("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        // Reads the table as it actually exists on disk so it can be compared with the expected
        // definition above.
        final tl0 _existingAppInfo = tl0.a(_db, "AppInfo");
        // On any difference in columns, types, nullability, defaults or indices, returns a failed
        // result whose message holds both forms, and stops before checking later tables.
        if (! _infoAppInfo.equals(_existingAppInfo)) {
          return new androidx.room.b.b_2("AppInfo(com.hihonor.apprepo.database.entity.AppInfoPO).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo, false);
        }
        final HashMap<String, tl0.a> _columnsAppDetail = new HashMap<String, tl0.a>(21);
        _columnsAppDetail.put("ageLimit", new tl0.a(0, 1, "ageLimit", "TEXT", null, false));
        _columnsAppDetail.put("apkSize", new tl0.a(0, 1, "apkSize", "INTEGER", null, true));
        _columnsAppDetail.put("appName", new tl0.a(0, 1, "appName", "TEXT", null, false));
        _columnsAppDetail.put("brief", new tl0.a(0, 1, "brief", "TEXT", null, false));
        _columnsAppDetail.put("downNum", new tl0.a(0, 1, "downNum", "INTEGER", null, true));
        _columnsAppDetail.put("iconAddress", new tl0.a(0, 1, "iconAddress", "TEXT", null, false));
        _columnsAppDetail.put("packageName", new tl0.a(1, 1, "packageName", "TEXT", null, true));
        _columnsAppDetail.put("appId", new tl0.a(0, 1, "appId", "TEXT", null, true));
        _columnsAppDetail.put("preview", new tl0.a(0, 1, "preview", "TEXT", null, false));
        _columnsAppDetail.put("stars", new tl0.a(0, 1, "stars", "REAL", null, true));
        _columnsAppDetail.put("versionCode", new tl0.a(0, 1, "versionCode", "INTEGER", null, true));
        _columnsAppDetail.put("versionName", new tl0.a(0, 1, "versionName", "TEXT", null, false));
        _columnsAppDetail.put("isLandScape", new tl0.a(0, 1, "isLandScape", "INTEGER", null, false));
        _columnsAppDetail.put("language", new tl0.a(0, 1, "language", "TEXT", null, false));
        _columnsAppDetail.put("pkgChannel", new tl0.a(0, 1, "pkgChannel", "INTEGER", null, false));
        _columnsAppDetail.put("subChannel", new tl0.a(0, 1, "subChannel", "TEXT", null, false));
        _columnsAppDetail.put("reqPkgChannel", new tl0.a(0, 1, "reqPkgChannel", "INTEGER", null, false));
        _columnsAppDetail.put("reqSubChannel", new tl0.a(0, 1, "reqSubChannel", "TEXT", null, false));
        _columnsAppDetail.put("privacyAgreement", new tl0.a(0, 1, "privacyAgreement", "TEXT", null, false));
        _columnsAppDetail.put("company", new tl0.a(0, 1, "company", "TEXT", null, false));
        _columnsAppDetail.put("updaterTimestamp", new tl0.a(0, 1, "updaterTimestamp", "INTEGER", null, true));
        final HashSet _foreignKeysAppDetail = new HashSet(0);
        final HashSet<tl0.d> _indicesAppDetail = new HashSet<tl0.d>(0);
        final tl0 _infoAppDetail = new tl0("AppDetail", _columnsAppDetail, _foreignKeysAppDetail, _indicesAppDetail);
        final tl0 _existingAppDetail = tl0.a(_db, "AppDetail");
        if (! _infoAppDetail.equals(_existingAppDetail)) {
          return new androidx.room.b.b_2("AppDetail(com.hihonor.apprepo.database.entity.AppDetailPO).\n"
                  + " Expected:\n" + _infoAppDetail + "\n"
                  + " Found:\n" + _existingAppDetail, false);
        }
        final HashMap<String, tl0.a> _columnsRemoveRecord = new HashMap<String, tl0.a>(3);
        _columnsRemoveRecord.put("appId", new tl0.a(0, 1, "appId", "TEXT", null, true));
        _columnsRemoveRecord.put("packageName", new tl0.a(1, 1, "packageName", "TEXT", null, true));
        _columnsRemoveRecord.put("timestamp", new tl0.a(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet _foreignKeysRemoveRecord = new HashSet(0);
        final HashSet<tl0.d> _indicesRemoveRecord = new HashSet<tl0.d>(0);
        final tl0 _infoRemoveRecord = new tl0("RemoveRecord", _columnsRemoveRecord, _foreignKeysRemoveRecord, _indicesRemoveRecord);
        final tl0 _existingRemoveRecord = tl0.a(_db, "RemoveRecord");
        if (! _infoRemoveRecord.equals(_existingRemoveRecord)) {
          return new androidx.room.b.b_2("RemoveRecord(com.hihonor.apprepo.database.entity.RemoveRecordPO).\n"
                  + " Expected:\n" + _infoRemoveRecord + "\n"
                  + " Found:\n" + _existingRemoveRecord, false);
        }
        final HashMap<String, tl0.a> _columnsAdTrack = new HashMap<String, tl0.a>(12);
        // In AdTrack the key column is _id, so only _id passes 1 here and packageName passes 0.
        _columnsAdTrack.put("_id", new tl0.a(1, 1, "_id", "INTEGER", null, true));
        _columnsAdTrack.put("packageName", new tl0.a(0, 1, "packageName", "TEXT", null, true));
        _columnsAdTrack.put("time", new tl0.a(0, 1, "time", "INTEGER", null, true));
        _columnsAdTrack.put("trackUrl", new tl0.a(0, 1, "trackUrl", "TEXT", null, true));
        _columnsAdTrack.put("trackType", new tl0.a(0, 1, "trackType", "INTEGER", null, true));
        _columnsAdTrack.put("reportCnt", new tl0.a(0, 1, "reportCnt", "INTEGER", null, true));
        _columnsAdTrack.put("reportState", new tl0.a(0, 1, "reportState", "INTEGER", null, true));
        _columnsAdTrack.put("reportTime", new tl0.a(0, 1, "reportTime", "INTEGER", null, true));
        _columnsAdTrack.put("method", new tl0.a(0, 1, "method", "TEXT", null, false));
        _columnsAdTrack.put("body", new tl0.a(0, 1, "body", "TEXT", null, false));
        _columnsAdTrack.put("adAppReport", new tl0.a(0, 1, "adAppReport", "TEXT", null, false));
        _columnsAdTrack.put("trackTime", new tl0.a(0, 1, "trackTime", "INTEGER", null, false));
        final HashSet _foreignKeysAdTrack = new HashSet(0);
        final HashSet<tl0.d> _indicesAdTrack = new HashSet<tl0.d>(1);
        // Must match the name, non-unique flag, column and ascending order of the index created in
        // the create callback.
        _indicesAdTrack.add(new tl0.d("index_AdTrack__id", false, Arrays.asList("_id"), Arrays.asList("ASC")));
        final tl0 _infoAdTrack = new tl0("AdTrack", _columnsAdTrack, _foreignKeysAdTrack, _indicesAdTrack);
        final tl0 _existingAdTrack = tl0.a(_db, "AdTrack");
        if (! _infoAdTrack.equals(_existingAdTrack)) {
          return new androidx.room.b.b_2("AdTrack(com.hihonor.apprepo.database.entity.AdTrackPO).\n"
                  + " Expected:\n" + _infoAdTrack + "\n"
                  + " Found:\n" + _existingAdTrack, false);
        }
        // Reached only after all four tables match.
        return new androidx.room.b.b_2(null, true);
      }
    });
    // A null context is rejected here, before the open helper is built from it.
    final Context _context = config.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open helper gets config.c and the callback that creates and checks the tables.
    final al0 _helper = new wr(_context, config.c, _openCallback, false);
    return _helper;
  }

  @Override
  public qy d() {
    // No shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tables passed here must match the tables created above, so that changes to them can be
    // tracked.
    return new qy(this, _shadowTablesMap, _viewTables, "AppInfo","AppDetail","RemoveRecord","AdTrack");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    // Every DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppDetailDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdTrackDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoveRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends w8>> g() {
    // Empty set: this database declares no auto-migration specs.
    final HashSet<Class<? extends w8>> _autoMigrationSpecsSet = new HashSet<Class<? extends w8>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<f60> f() {
    // Returns an empty list.
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the fast path skips the lock once the DAO exists, and the second
   * null check under the lock makes sure only one instance is built even when threads race.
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
