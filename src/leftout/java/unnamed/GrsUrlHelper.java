/*
 * Resolves a GRS service URL off the UI thread. It fills a GrsBaseInfo from the build, the ROM
 * version, a fixed app name, the service country and this app's version name, then copies it with
 * all whitespace removed. It initializes the GRS SDK with that copy and looks up the ROOT address
 * of the analytics service synchronously. An empty result becomes an empty string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsApi;
import com.hihonor.framework.network.grs.GrsBaseInfo;

public final class GrsUrlHelper {
   public static String getGrsUrl(Context context, String serCountry) {
      // The GRS lookup below is synchronous, so the UI thread is refused with an
      // IllegalThreadStateException.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalThreadStateException("must not be called on the UI thread");
      }

      GrsBaseInfo baseInfo = new GrsBaseInfo();
      baseInfo.setAndroidVersion(Build.VERSION.RELEASE);
      baseInfo.setDeviceModel(Build.MODEL);
      baseInfo.setRomVersion(DeviceInfo.romVersion);
      baseInfo.setAppName("idHonor");
      // A null or empty serCountry falls back to "CN".
      baseInfo.setSerCountry(TextUtils.isEmpty(serCountry) ? "CN" : serCountry);

      PackageManager packageManager = context.getPackageManager();
      String defaultUrl = "";
      String versionName;
      if (packageManager != null) {
         try {
            // Any failure to read the version name, including a missing package, yields "" rather
            // than an exception.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
               versionName = packageInfo.versionName;
               if (versionName == null) {
                  versionName = "";
               }
            } else {
               versionName = "";
            }
         } catch (PackageManager.NameNotFoundException e) {
            SdkLog.error("PackageUtils", "An error occurred" + e.getMessage());
            versionName = "";
         }
      } else {
         versionName = "";
      }

      baseInfo.setVersionName(versionName);
      if (Looper.myLooper() == Looper.getMainLooper()) {
         throw new IllegalThreadStateException("must not be called on the UI thread");
      }

      if (TextUtils.isEmpty(baseInfo.getAppName())) {
         baseInfo.setAppName("idHonor");
      }

      // GRS expects every field without whitespace
      GrsBaseInfo trimmedInfo = new GrsBaseInfo();
      trimmedInfo.setAndroidVersion(trimSpaces(baseInfo.getAndroidVersion()));
      trimmedInfo.setAppName(trimSpaces(baseInfo.getAppName()));
      trimmedInfo.setDeviceModel(trimSpaces(baseInfo.getDeviceModel()));
      trimmedInfo.setIssueCountry(trimSpaces(baseInfo.getIssueCountry()));
      trimmedInfo.setRegCountry(trimSpaces(baseInfo.getRegCountry()));
      trimmedInfo.setRomVersion(trimSpaces(baseInfo.getRomVersion()));
      trimmedInfo.setSerCountry(trimSpaces(baseInfo.getSerCountry()));
      trimmedInfo.setUid(trimSpaces(baseInfo.getUid()));
      trimmedInfo.setVersionName(trimSpaces(baseInfo.getVersionName()));
      // Initialization comes first so the lookup uses the trimmed device info.
      GrsApi.grsSdkInit(context, trimmedInfo);
      String url = GrsApi.synGetGrsUrl("com.honor.cloud.hianalytics", "ROOT");
      return !TextUtils.isEmpty(url) ? url : defaultUrl;
   }

   /**
    * Removes every whitespace character, not only leading and trailing ones, so " 12 .0 " becomes
    * "12.0"; null becomes "".
    */
   public static String trimSpaces(String value) {
      String result;
      if (value != null) {
         result = value.replaceAll("\\s", "");
      } else {
         result = "";
      }

      return result;
   }
}
