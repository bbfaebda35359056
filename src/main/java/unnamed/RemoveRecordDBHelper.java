/*
 * Stores and reads records of removed apps in a database, limited to a four-hour window.
 * addRemoveRecord inserts a record stamped with the current time, then deletes rows older than the
 * window. getRemoveRecords reads all rows, filters them to the window again, and maps them to
 * RemoveRecordItem. Both methods catch every Throwable and log it, returning false or an empty
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.hihonor.apprepo.database.dao.AbstractAppDataBase;
import com.hihonor.apprepo.database.entity.RemoveRecordPO;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RemoveRecordDBHelper {
    public static final int ZERO_INT;
    /**
     * Four hours, 14400000 ms; used both as the delete cut-off and as the read filter.
     */
    public static final long MAX_AGE_MILLIS;

    static {
        ZERO_INT = 0;
        MAX_AGE_MILLIS = TimeUnit.HOURS.toMillis(4L);
    }

    /**
     * Returns true only when insert gives a positive result; null input or any error gives false.
     */
    public static boolean addRemoveRecord(AppInfo appInfo) {
        try {
            if (appInfo == null) {
                PopularAppsUtil.logWarn("RemoveRecordDBHelper", "addRemoveRecord: app info is null");
                return false;
            }
            RemoveRecordPO removeRecordPO = new RemoveRecordPO();
            removeRecordPO.setAppId(appInfo.getAppId());
            removeRecordPO.setPackageName(appInfo.getPackageName());
            removeRecordPO.setTimestamp(System.currentTimeMillis());
            AbstractAppDataBase database = PopularAppDataBase.getInstance();
            long result = database.getRemoveRecordDao().insert(removeRecordPO);
            // Every insert also deletes the records older than MAX_AGE_MILLIS.
            PopularAppsUtil.logInfo("RemoveRecordDBHelper",
                    "addRemoveRecord: result = " + result + "\uff0cdelResult = "
                    + database.getRemoveRecordDao().deleteOlderThan(System.currentTimeMillis() - MAX_AGE_MILLIS));
            return result > 0L;
        }
        catch (Throwable throwable) {
            Throwable throwable2 = throwable;
            if (throwable2 != null) {
                PopularAppsUtil.logErrorWithThrowable("RemoveRecordDBHelper", "addRemoveRecord Failure ", throwable2);
            }
            return false;
        }
    }

    public static List<RemoveRecordItem> getRemoveRecords() {
        List<RemoveRecordItem> records;
        try {
            // A null result from queryAll yields an empty list.
            ArrayList storedRecords = PopularAppDataBase.getInstance().getRemoveRecordDao().queryAll();
            PopularAppsUtil.logInfo("RemoveRecordDBHelper",
                    "getRemoveRecords: result size = "
                    + String.valueOf(storedRecords != null ? Integer.valueOf(storedRecords.size()) : null));
            if (storedRecords != null) {
                ArrayList recentRecords = new ArrayList<>();
                Iterator iterator = storedRecords.iterator();
                while (iterator.hasNext()) {
                    Object record = iterator.next();
                    // abs keeps records within four hours on either side of now: one 3 hours old
                    // is kept, while ones 5 hours old or 5 hours ahead are dropped.
                    if (Math.abs(((RemoveRecordPO) record).getTimestamp() - System.currentTimeMillis()) < MAX_AGE_MILLIS) {
                        recentRecords.add(record);
                    }
                }
                // Preallocated to the filtered list's size; 10 is used only for a non-collection.
                ArrayList<RemoveRecordItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentRecords, 10));
                records = items;
                for (RemoveRecordPO removeRecordPO : (ArrayList<RemoveRecordPO>) recentRecords) {
                    Intrinsics.checkNotNullParameter(removeRecordPO, "removeRecordPO");
                    items.add(new RemoveRecordItem(removeRecordPO.getPackageName(), removeRecordPO.getTimestamp()));
                }
            } else {
                records = EmptyList.INSTANCE;
            }
        }
        catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("RemoveRecordDBHelper", "getRemoveRecords: throwable", throwable);
            // Errors return the empty list instead of propagating.
            records = EmptyList.INSTANCE;
        }
        return records;
    }

}
