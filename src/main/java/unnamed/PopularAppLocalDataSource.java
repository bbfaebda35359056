package unnamed;

import android.content.Context;

import com.hihonor.apprepo.database.dao.AbstractAppDataBase;
import com.hihonor.apprepo.database.entity.AppDetailPO;
import com.hihonor.apprepo.database.entity.AppInfoPO;
import com.hihonor.popularapps.core.base.entity.AppDetail;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored app lists and details in the Room database. PopularAppRepository writes the lists
 * (replaceAppInfoList marks an area's rows deleted, then inserts the new ones); this source reads
 * an area's rows that are not marked deleted.
 */
public final class PopularAppLocalDataSource {
    /**
     * The instance holds no state, as all data is in the shared database, so one instance serves
     * every caller.
     */
    private static final PopularAppLocalDataSource INSTANCE = new PopularAppLocalDataSource();

    private PopularAppLocalDataSource() {
    }

    /**
     * The one source; the first call builds the database with this context.
     */
    public static PopularAppLocalDataSource get(Context context) {
        // Called for its side effect. The returned database is not kept, and later reads fetch it
        // through database().
        PopularAppDataBase.getInstance(context);
        return INSTANCE;
    }

    /**
     * The stored "popular" list in the order it was saved. The request is not needed to read it.
     */
    public List<AppInfo> getPopularApps(Object requestInfo) {
        // A direct Room query. It may run on the main thread only because the builder allows
        // main-thread queries.
        return toAppInfoList(database().getAppInfoDao().findByDisplayArea("popular"));
    }

    /**
     * The stored "recommend" list in the order it was saved. The request is not needed to read it.
     */
    public List<AppInfo> getRecommendedApps(Object requestInfo) {
        return toAppInfoList(database().getAppInfoDao().findByDisplayArea("recommend"));
    }

    public AppInfo findAppInfo(String packageName) {
        AppInfoPO po = database().getAppInfoDao().findByPackageName(packageName);
        return po == null ? null : toAppInfo(po);
    }

    public List<AppInfo> findAppInfoList(List<String> packageNameList) {
        // The names are copied into a new ArrayList, as the DAO takes one.
        return toAppInfoList(database().getAppInfoDao().findByPackageNames(new ArrayList<>(packageNameList)));
    }

    public AppInfo findAppInfoById(String appId) {
        AppInfoPO po = database().getAppInfoDao().findByAppId(appId);
        return po == null ? null : toAppInfo(po);
    }

    public AppDetail findAppDetail(String packageName) {
        AppDetailPO po = database().getAppDetailDao().findByPackageName(packageName);
        return po == null ? null : toAppDetail(po);
    }

    /**
     * The stored app with this id, for RemoveRecordDBHelper.addRemoveRecord to record its
     * removal; null when none is stored. The row stays: the list filters drop a recorded removal.
     */
    public AppInfo removeById(String appId) {
        // The same query as findAppInfoById. Nothing is deleted here.
        AppInfoPO po = database().getAppInfoDao().findByAppId(appId);
        return po == null ? null : toAppInfo(po);
    }

    /**
     * Same as removeById, by package name.
     */
    public AppInfo removeByPackageName(String packageName) {
        // The same lookup as findAppInfo. Nothing is deleted here.
        return findAppInfo(packageName);
    }

    private static AbstractAppDataBase database() {
        // Goes through getInstance(), so a read before any get(context) builds the database with
        // Koin's context.
        return PopularAppDataBase.getInstance();
    }

    /**
     * Every element must be an AppInfoPO, or the cast throws. An empty list gives an empty result.
     */
    private static List<AppInfo> toAppInfoList(ArrayList poList) {
        // Sized to the input, as each row gives exactly one AppInfo.
        ArrayList<AppInfo> result = new ArrayList<>(poList.size());
        for (Object po : poList) {
            result.add(toAppInfo((AppInfoPO) po));
        }
        return result;
    }

    /**
     * The table keeps no versionCode, so it comes back null.
     */
    private static AppInfo toAppInfo(AppInfoPO po) {
        // The arguments follow AppInfo's constructor order. Swapping two String arguments still
        // compiles but stores the fields wrongly.
        return new AppInfo(po.getAppId(), po.getAppType(), po.getDeeplink(), po.getIconUrl(),
                po.getPkgChannel(), po.getSubChannel(), po.getLanguage(), po.getName(),
                po.getPackageName(), null, po.getTrackingURL(), po.getAdAppReport(), po.getAppSource(),
                po.getDisplayArea(), po.getUpdateTimestamp(), po.getTraceId(), po.isMinors(),
                po.getAgeLevel(), po.getAgeLimit());
    }

    /**
     * Copies each stored field one by one. A new AppDetailPO column needs its setter here too, or
     * it reads back unset.
     */
    private static AppDetail toAppDetail(AppDetailPO po) {
        AppDetail appDetail = new AppDetail();
        appDetail.setAppId(po.getAppId());
        appDetail.setAgeLimit(po.getAgeLimit());
        appDetail.setApkSize(po.getApkSize());
        appDetail.setAppName(po.getAppName());
        appDetail.setBrief(po.getBrief());
        appDetail.setDownNum(po.getDownNum());
        appDetail.setIconAddress(po.getIconAddress());
        appDetail.setPackageName(po.getPackageName());
        appDetail.setPreview(po.getPreview());
        appDetail.setStars(po.getStars());
        // Details, unlike list rows, keep their versionCode.
        appDetail.setVersionCode(po.getVersionCode());
        appDetail.setVersionName(po.getVersionName());
        appDetail.setLandScape(po.isLandScape());
        appDetail.setLanguage(po.getLanguage());
        appDetail.setPkgChannel(po.getPkgChannel());
        appDetail.setSubChannel(po.getSubChannel());
        // Details keep both the reply's channels and the ones the request was made with.
        appDetail.setReqPkgChannel(po.getReqPkgChannel());
        appDetail.setReqSubChannel(po.getReqSubChannel());
        appDetail.setPrivacyAgreement(po.getPrivacyAgreement());
        appDetail.setCompany(po.getCompany());
        appDetail.setUpdaterTimestamp(po.getUpdaterTimestamp());
        return appDetail;
    }
}
