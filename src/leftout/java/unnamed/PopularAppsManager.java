/*
 * Keeps process-wide SDK state in static fields and refreshes the SDK version from the manifest
 * meta-data of a given package. refreshVersion reads the version name and code from that meta-data
 * and substitutes built-in defaults when either is missing or unusable. It then stores them in
 * versionName and versionCode and logs the result. The class also acts as a WebView provider
 * boundary that reports no features and refuses to hand out a converter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.hihonor.apprepo.bean.AdAppReportDTO;
import com.hihonor.apprepo.bean.AppInfoDTO;
import com.hihonor.apprepo.bean.TrackingUrlDTO;
import com.hihonor.popularapps.core.base.entity.AdAppReport;
import com.hihonor.popularapps.core.base.entity.AppInfo;
import com.hihonor.popularapps.core.base.entity.TrackingUrl;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class PopularAppsManager implements WebViewProviderFactoryBoundary, FeatureSupport {
   public static final String[] EMPTY_STRINGS;
   public static final String[] HASH_ALGORITHMS;
   /**
    * These flags start as null and are not assigned anywhere else in this class.
    */
   public static Boolean hasAdsFlag;
   public static Boolean hasLoggingFlag;
   public static Boolean hasTrackingFlag;
   public static final SyncLock syncLock;
   public static int versionCode;
   public static String versionName;

   static {
      SyncLock lock = new SyncLock();
      syncLock = lock;
      EMPTY_STRINGS = new String[0];
      versionName = "";
      hasAdsFlag = null;
      hasTrackingFlag = null;
      hasLoggingFlag = null;
      HASH_ALGORITHMS = new String[]{"SHA-256", "SHA-384", "SHA-512"};
   }

   public static void refreshVersion(String packageName) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Context context = (Context)ServiceLocator.resolve(Context.class, null, 6);
      ConcurrentHashMap<String, PackageEntry> metaCache = PackageUtil2.metaCache;
      String name;
      try {
         // 128 is PackageManager.GET_META_DATA; without it metaData would be null.
         ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
         PopularAppsUtil.logDebug("e7", applicationInfo.metaData.getString("com.hihonor.popularapps.sdk.VERSION_NAME"));
         name = applicationInfo.metaData.getString("com.hihonor.popularapps.sdk.VERSION_NAME");
      } catch (Throwable e) {
         PopularAppsUtil.logError("e7", "getMetaData Failed to getApplicationInfo");
         name = "";
      }

      // An empty or absent name is replaced by the built-in default version name.
      if (name == null || name.length() == 0) {
         PopularAppsUtil.logInfo("PopularAppsSDKManager", "refreshVersion: version name is empty");
         name = "16.0.7.103";
      }

      versionName = name;
      // Codes of zero or below are replaced by the built-in default version code.
      int code = PackageUtil2.getMetaInt(-1, context, packageName, "com.hihonor.popularapps.sdk.VERSION_CODE");
      if (code <= 0) {
         PopularAppsUtil.logInfo("PopularAppsSDKManager", "refreshVersion: version code is empty");
         code = 160007103;
      }

      versionCode = code;
      String loggedPackageName = AreaIdProvider.toLogString(packageName);
      String currentName = versionName;
      int currentCode = versionCode;
      PopularAppsUtil.logInfo("PopularAppsSDKManager", StringConcatUtils.concat("refreshVersion: packageName:", loggedPackageName, ", versionName:", currentName, ", versionCode:").append(currentCode).toString());
   }

   @Override
   public final String[] getSupportedFeatures() {
      return EMPTY_STRINGS;
   }

   @Override
   public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
      // Always throws; callers must not request a converter through this boundary.
      throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
   }
}
