package unnamed;

import com.hihonor.popularapps.aidl.AreaType;
import com.hihonor.popularapps.core.base.entity.AppInfo;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.hihonor.apprepo.PopularAppRepository;
import com.hihonor.popularapps.PopularAppsApplication;
import com.hihonor.popularapps.R;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The card screens' shared state: the lists held for a card that waits for the consent screen,
 * the card page and preview shown now, and the trace id and data source of the card on show.
 */
public final class AppModel {
    /** Set while a card waits for the consent screen; ProtocolActivity opens it after "agree". */
    public boolean showCard;
    /**
     * The lists held for the card that waits for the consent screen.
     */
    public ArrayList<String> popularApps;
    public ArrayList<String> moreApps;
    public int showCardPosition;
    public int showCardArea;
    /** The card page selected now. */
    public int currentIndex;
    /** The card page whose preview video plays. */
    public int playIndex;
    /**
     * Starts as "", never null.
     */
    public String traceId = "";
    /** 0 when the card shows the normal list, otherwise the "more" list. */
    public int dataSource;

    /**
     * The Holder class creates the instance on first use, and class initialisation makes this
     * thread-safe.
     */
    public static AppModel get() {
        return Holder.instance;
    }

    /** The launcher area of an app: the "more recommendations" area for a recommended one. */
    public final int regionOf(AppInfo appInfo) {
        // Null gives -1, which matches no area.
        if (appInfo == null) {
            return -1;
        }
        // The constant is compared first, so a null display area gives POPULAR.
        return "recommend".equals(appInfo.getDisplayArea()) ? AreaType.MORE_RECOMMEND : AreaType.POPULAR;
    }

    // The detail card calls this state ShowCardUtil: the lists it shows, the traffic downloads the
    // user confirmed, and the tip after an install was handed to the market.

    /** Packages whose download over mobile data the user confirmed on the prompt. */
    public final Set<String> trafficDownloadConfirmed = ConcurrentHashMap.newKeySet();

    /** Holds the card's lists, selected page and launcher area; the card waits until shown. */
    public final void setData(ArrayList<String> popular, ArrayList<String> more, int position, boolean isUpdate,
            int area) {
        // isUpdate only reaches the log. The state is replaced the same way either way.
        PopularAppsUtil.logInfo("ShowCardUtil", "setData: isUpdate = " + isUpdate + ", position = " + position);
        popularApps = popular;
        moreApps = more;
        showCardPosition = position;
        showCardArea = area;
        showCard = true;
    }

    /** Tells the user the app will be installed once on WLAN. */
    public final void showDownloadTip(Activity activity, AppInfo appInfo) {
        // A null appInfo still shows the tip, with an empty name. The toast uses the application
        // context, so it does not depend on this activity's lifetime.
        String name = appInfo == null ? "" : appInfo.getName();
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.download_wait_wlan_tip, name), Toast.LENGTH_SHORT).show();
    }

    /**
     * A card of the package was removed (its install was handed to the market): a recommended
     * app is also taken out of the launcher's folder by a broadcast to the launcher. (These are the
     * lines of LoadUrlTask's kind 12.)
     */
    public final void appCardRemove(String packageName) {
        // Only a stored app whose display area is "recommend" leads to the broadcast. The other
        // cases only log.
        AppInfo appInfo = PopularAppRepository.INSTANCE.findAppInfo(packageName);
        if (appInfo == null) {
            PopularAppsUtil.logInfo("ShowCardUtil", "appCardRemove appInfo is null packageName=" + AreaIdProvider.format(packageName));
        } else if (!"recommend".equals(appInfo.getDisplayArea())) {
            PopularAppsUtil.logInfo("ShowCardUtil", "appCardRemove appInfo is not recommend packageName=" + AreaIdProvider.format(packageName));
        } else {
            PopularAppsUtil.logInfo("ShowCardUtil", "sendRecommendAppRemoveBroadcastToLaunch packageName=" + AreaIdProvider.format(packageName));
            // Any throwable from building or sending the broadcast is logged and not passed on.
            try {
                Intent intent = new Intent();
                // The explicit package limits delivery to the launcher package.
                intent.setPackage("com.hihonor.android.launcher");
                intent.setAction("com.hihonor.popularapps.action.RECOMMEND_APP_REMOVE");
                // The full package name goes in the extra, unmasked, unlike in the log lines.
                intent.putExtra("packageName", packageName);
                PopularAppsApplication.instance.sendBroadcast(intent);
            } catch (Throwable th) {
                PopularAppsUtil.logErrorWithThrowable("ShowCardUtil", "sendRecommendAppRemoveBroadcastToLaunch throwable", th);
            }
        }
    }

    public final void addTrafficDownloadConfirm(String packageName) {
        if (packageName != null) {
            trafficDownloadConfirmed.add(packageName);
        }
    }

    public static final class Holder {
        public static final AppModel instance = new AppModel();
    }
}
