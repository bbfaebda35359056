package unnamed;

import com.hihonor.apprepo.database.entity.AppInfoPO;

import java.util.ArrayList;

/**
 * Persistence operations for the AppInfo table (AppInfoPO rows, keyed by packageName); the lists
 * are raw ArrayLists of AppInfoPO, as AppInfoDaoImpl returns them.
 */
public interface AppInfoDao {
    ArrayList insertAll(ArrayList apps);

    int clear();

    /**
     * Works on the rows of one display area, for example "recommend", the value AppModel.regionOf
     * checks.
     */
    int markDeletedByDisplayArea(String displayArea);

    int deleteOldByDisplayArea(String displayArea);

    AppInfoPO findByAppId(String appId);

    AppInfoPO findByPackageName(String packageName);

    /**
     * Takes a raw list of package-name strings and gives a raw list of AppInfoPO rows.
     */
    ArrayList findByPackageNames(ArrayList packageNames);

    ArrayList findByDisplayArea(String displayArea);
}
