/*
 * Declares the Room database type that exposes one data access object for each of the four stored
 * record kinds: app info, app detail, remove records and ad tracking.
 */
package com.hihonor.apprepo.database.dao;

import androidx.room.RoomDatabase;

import unnamed.AppDetailDao;
import unnamed.AppInfoDao;
import unnamed.AdTrackDao;
import unnamed.RemoveRecordDao;

public abstract class AbstractAppDataBase extends RoomDatabase {

    public abstract AppInfoDao getAppInfoDao();

    public abstract AppDetailDao getAppDetailDao();

    public abstract RemoveRecordDao getRemoveRecordDao();

    public abstract AdTrackDao getAdTrackDao();

}
