/*
 * Static helpers shared across the app, plus two factory roles served through the singleton.
 * Several getters (app version, version name, channel, app id, package name) read
 * AppConfigHolder.INSTANCE.config, fill an empty field once from SharedPrefs, the PackageManager
 * or the app context, and then return the cached value. The parse, close, sleep and disconnect
 * helpers log failures through ErrorLogger and return defaults instead of throwing. The retry
 * helpers use sleepQuiet between attempts. The instance methods serve InstanceFactory by
 * reflective construction and ObjectFactory by returning new LinkedTreeMaps.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.hihonor.framework.common.SecureSSLSocketFactory;
import com.hihonor.framework.common.SecureX509TrustManager;
import com.hihonor.framework.network.grs.GrsApp;
import com.hihonor.secure.android.common.intent.SafeIntent;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.koin.core.Koin;

public class CommonUtils implements InstanceFactory, ObjectFactory {
  /**
   * Singleton used as the factory object; every field of the class is static, so instances carry
   * no state.
   */
  public static final CommonUtils INSTANCE = new CommonUtils();
  
  /**
   * Fallback container for getKoinFrom when the callbacks object is not a KoinProvider; while it
   * is null, getKoinFrom throws.
   */
  public static Koin koin;
  
  public static CommonUtils sharedInstance;
  
  /**
   * Returns the configured storage prefix, which may be null; buildHianalyticsName appends it only
   * when it is non-blank.
   */
  public static String getConfigString() {
    return AppConfigHolder.INSTANCE.config.storagePrefix;
  }
  
  // Reading any extra of a plain intent throws when its payload cannot be unparcelled.
  public static boolean hasIntentBomb(Intent paramIntent) {
    // Starts true, so a null intent, a SafeIntent whose own n() check reports true, or a plain
    // intent whose extra read throws all end up logged and reported as a bomb.
    boolean bool = true;
    if (paramIntent == null) {
      IntentLogger.error("IntentUtils", "intent is null");
    } else if (paramIntent instanceof SafeIntent) {
      if (!TextUtils.isEmpty("safe intent"))
        Log.i("SecurityComp10105302: ".concat("IntentUtils"), IntentLogger.sanitize("safe intent", false));
      bool = ((SafeIntent)paramIntent).n();
    } else {
      try {
        // The value is discarded and the key is arbitrary; reaching the next line only proves the
        // extras could be read.
        paramIntent.getStringExtra("ANYTHING");
        bool = false;
      } catch (Exception exception) {}
    } 
    if (bool)
      IntentLogger.error("IntentUtils", "hasIntentBomb"); 
    return bool;
  }
  
  /**
   * Lowercasing with a fixed English locale makes "Samsung" or "LGE" match without locale-specific
   * case rules.
   */
  public static boolean isLgeOrSamsung() {
    String str = Build.MANUFACTURER;
    if (!str.toLowerCase(Locale.ENGLISH).equals("lge")) {
      str = Build.MANUFACTURER;
      if (!str.toLowerCase(Locale.ENGLISH).equals("samsung"))
        return false; 
    } 
    return true;
  }
  
  public static int blendColor(float paramFloat, int paramInt1, int paramInt2) {
    // Scales only the alpha of paramInt2, e.g. alpha 200 with factor 0.5 becomes 100, then hands
    // it to ColorHelper.blend with paramInt1 as the second argument.
    paramInt2 = ColorHelper.withAlpha(paramInt2, Math.round(Color.alpha(paramInt2) * paramFloat));
    return ColorHelper.blend(paramInt2, paramInt1);
  }
  
  /**
   * Synchronized on the class so the lazy fill from SharedPrefs runs under one lock; if the stored
   * value is also empty, the next call reads it again.
   */
  public static synchronized String getAppVersion() {
    AppConfig appConfig = AppConfigHolder.INSTANCE.config;
    if (TextUtils.isEmpty(appConfig.appVersion))
      appConfig.appVersion = SharedPrefs.getString("global_v2", "app_ver"); 
    return appConfig.appVersion;
  }
  
  // Uses the remote period (plus its extra part when valid), else the local defaults.
  public static int getVersionCode() {
    // -1 marks "no usable remote value" and sends control to the local fallback at the end.
    int b;
    RemoteConfig.TimeConfig timeConfig = AppRuntime.getInstance().getTimeConfig();
    if (timeConfig != null) {
      int i = timeConfig.period;
      // A remote period of 0 is returned as 0 and does not fall back.
      if (i == 0) {
        b = 0;
      } else if (i >= 60) {
        int j = timeConfig.jitter;
        b = (j > 0 && j <= i) ? (i + j) : i;
      } else {
        b = -1;
      } 
    } else {
      b = -1;
    } 
    if (b != -1)
      return b; 
    AppConfig appConfig = AppConfigHolder.INSTANCE.config;
    // AppConfigHolder's constructor assigns 14400 and 0 to these fields, so this returns their
    // sum.
    return appConfig.majorVersion + appConfig.minorVersion;
  }
  
  // Returns Long.MIN_VALUE + 1 when the packet carries no timestamp.
  public static long parseTimestamp(BitReader2 paramBitReader, int paramInt1, int paramInt2) {
    // The reader is moved to paramInt1 first; a 4-byte header plus at least one more byte must
    // remain.
    paramBitReader.setPosition(paramInt1);
    if (paramBitReader.bytesLeft() < 5)
      return -9223372036854775807L; 
    paramInt1 = paramBitReader.readInt();
    // A set bit 23 in the header rejects the packet.
    if ((0x800000 & paramInt1) != 0)
      return -9223372036854775807L; 
    // Bits 8 to 20 form a 13-bit id that must equal paramInt2, e.g. header 0x00012310 gives
    // (0x012300 >> 8) = 0x123.
    if (((0x1FFF00 & paramInt1) >> 8) != paramInt2)
      return -9223372036854775807L; 
    // Order matters: each readUnsignedByte advances the reader, so the length byte and then the
    // flags byte are read only when the earlier tests pass. The length must be at least 7, at
    // least 7 bytes must remain, and flag bit 4 must be set.
    if ((paramInt1 & 0x20) != 0 && paramBitReader.readUnsignedByte() >= 7 && paramBitReader.bytesLeft() >= 7 && (paramBitReader.readUnsignedByte() & 0x10) == 16) {
      byte[] arrayOfByte = new byte[6];
      paramBitReader.readBytes(0, 6, arrayOfByte);
      // Builds a 33-bit value from the 32 bits of bytes 0 to 3 shifted left by one plus the top
      // bit of byte 4; byte 5 is not used. For example, bytes 00 00 00 01 80 give 2 + 1 = 3.
      return (arrayOfByte[0] & 0xFFL) << 25 | (arrayOfByte[1] & 0xFFL) << 17 | (arrayOfByte[2] & 0xFFL) << 9 | (arrayOfByte[3] & 0xFFL) << 1 | (arrayOfByte[4] & 0xFFL) >> 7;
    } 
    return -9223372036854775807L;
  }
  
  public static Node mergeNodes(Node paramNode, String[] paramArrayOfString, Map paramMap) {
    if (paramNode == null) {
      if (paramArrayOfString == null)
        return null; 
      if (paramArrayOfString.length == 1)
        return (Node)paramMap.get(paramArrayOfString[0]); 
      // Several keys are merged, in array order, into a fresh Node.
      if (paramArrayOfString.length > 1) {
        paramNode = new Node();
        int j = paramArrayOfString.length;
        for (int i = 0; i < j; i++)
          paramNode.merge((Node)paramMap.get(paramArrayOfString[i])); 
        return paramNode;
      } 
    } else {
      // With a node given, keys are merged into that same object, and it is returned.
      if (paramArrayOfString != null && paramArrayOfString.length == 1) {
        paramNode.merge((Node)paramMap.get(paramArrayOfString[0]));
        return paramNode;
      } 
      if (paramArrayOfString != null && paramArrayOfString.length > 1) {
        int j = paramArrayOfString.length;
        for (int i = 0; i < j; i++)
          paramNode.merge((Node)paramMap.get(paramArrayOfString[i])); 
        return paramNode;
      } 
    } 
    // Reached for an empty key array, so the given node, possibly null, comes back unchanged.
    return paramNode;
  }
  
  public static String toRgbaString(int paramInt) {
    int i = Color.red(paramInt);
    int j = Color.green(paramInt);
    int k = Color.blue(paramInt);
    // Alpha becomes a fraction printed to three decimals, and Locale.US keeps '.' as the
    // separator. For example, 0x80FF0000 gives rgba(255,0,0,0.502).
    double d = Color.alpha(paramInt) / 255.0;
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", new Object[] { Integer.valueOf(i), Integer.valueOf(j), Integer.valueOf(k), Double.valueOf(d) });
  }
  
  public static int randomInRange(int paramInt1, int paramInt2) {
    // For min < max the result lies in [min, max): (10, 20) yields 10 to 19, because Math.random()
    // is below 1 and the cast truncates. Equal bounds return min.
    return paramInt1 + (int)(Math.random() * (paramInt2 - paramInt1));
  }
  
  public static int parseIntSafe(String paramString) {
    // -1 is returned for null, empty or unparseable text, so a real "-1" cannot be told apart from
    // failure.
    int i = -1;
    try {
      if (!TextUtils.isEmpty(paramString))
        i = Integer.parseInt(paramString); 
      return i;
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("parseInt fail="), "BasicUtils");
      return -1;
    } 
  }
  
  public static long parseLongSafe(String paramString) {
    // 0 stands for null, empty or unparseable text, like parseIntSafe's -1.
    long l = 0L;
    try {
      if (!TextUtils.isEmpty(paramString))
        l = Long.parseLong(paramString); 
      return l;
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("parseLong fail="), "BasicUtils");
      return 0L;
    } 
  }
  
  public static SecureSSLSocketFactory createSslSocketFactory(Context paramContext) {
    try {
      // The trust store asset name is the brand prefix from GrsApp followed by "grs_sp.bks".
      SecureX509TrustManager secureX509TrustManager = new SecureX509TrustManager(paramContext.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks"), "");
      return new SecureSSLSocketFactory(secureX509TrustManager);
    } catch (IOException|NoSuchAlgorithmException|KeyManagementException iOException) {
      // Checked failures become an unchecked AssertionError, so callers get no recoverable error.
      throw new AssertionError(iOException);
    } 
  }
  
  public static Object retryWithResult(Object paramObject, DbOperation paramDbOperation) {
    // Up to three attempts, with a 500 ms sleep after each failure, the last one included.
    for (byte b = 0; b < 3; b++) {
      try {
        paramObject = paramDbOperation.execute();
        return paramObject;
      } catch (Throwable throwable) {
        Logger2.warn("ThreadUtils", "repeatExecute3 num=" + b + " failE=" + AppContext.stackTraceOf(throwable));
        sleepQuiet(500L);
      } 
    } 
    // Reached only when every attempt failed; the caller's default comes back untouched.
    return paramObject;
  }
  
  public static Object findEqualElement(HashSet paramHashSet, Keyed paramKeyed) {
    // The contains check skips the scan when no equal element exists; the scan then returns the
    // stored instance rather than the probe, which relies on equals and hashCode agreeing.
    if (!paramHashSet.isEmpty() && paramHashSet.contains(paramKeyed))
      for (Object object : paramHashSet) {
        if (Objects.equals(object, paramKeyed))
          return object; 
      }  
    return null;
  }
  
  public static String getAppId(String paramString) {
    String str = "";
    if (!TextUtils.isEmpty(paramString)) {
      // Resolution order: the cached entry's appId for the tag, then config.appId, then
      // config.packageName.
      AppEntry appEntry = AppConfigHolder.findCachedEntry(paramString);
      if (appEntry != null) {
        paramString = appEntry.appId;
      } else {
        Logger2.debug("InstanceDataAccess", "getAppid tag=" + paramString + " not exist");
        paramString = str;
      } 
    } else {
      paramString = str;
    } 
    if (!TextUtils.isEmpty(paramString))
      return paramString; 
    AppConfig appConfig = AppConfigHolder.INSTANCE.config;
    if (!TextUtils.isEmpty(appConfig.appId)) {
      paramString = appConfig.appId;
    } else {
      // The package name is cached even when it is an empty string, but isEmpty makes a later call
      // try the context again.
      if (TextUtils.isEmpty(appConfig.packageName)) {
        Context context = AppContext.context;
        if (context != null) {
          paramString = context.getPackageName();
        } else {
          paramString = str;
        } 
        appConfig.packageName = paramString;
      } 
      paramString = appConfig.packageName;
    } 
    return paramString;
  }
  
  public static String hmacSha256(String paramString, byte[] paramArrayOfbyte) {
    if (TextUtils.isEmpty(paramString) || paramArrayOfbyte == null)
      return ""; 
    // Keys shorter than 32 bytes are refused, like empty data, a null key or a crypto failure, and
    // each of these returns an empty string.
    if (paramArrayOfbyte.length < 32) {
      LogHelper.logError("HnIDHMACSHA256", "hmac key length is not right");
      return "";
    } 
    try {
      SecretKeySpec secretKeySpec = new SecretKeySpec(paramArrayOfbyte, "HmacSHA256");
      Mac mac = Mac.getInstance(secretKeySpec.getAlgorithm());
      mac.init(secretKeySpec);
      // Data is encoded as UTF-8 before the MAC, and the digest is returned in hex through
      // HexUtils.
      paramArrayOfbyte = mac.doFinal(paramString.getBytes("UTF-8"));
      return HexUtils.toHexString(paramArrayOfbyte);
    } catch (InvalidKeyException|NoSuchAlgorithmException|UnsupportedEncodingException invalidKeyException) {
      LogHelper.logError("HnIDHMACSHA256", "hmacsha256 encrypt exception" + invalidKeyException.getMessage());
      return "";
    } 
  }
  
  public static void sleepQuiet(long paramLong) {
    try {
      // Any throwable, an interrupt included, is logged and the method returns early without
      // rethrowing.
      Thread.sleep(paramLong);
      return;
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("sleepQuiet fail="), "IOUtils");
      return;
    } 
  }
  
  public static void closeQuiet(Closeable paramCloseable) {
    if (paramCloseable == null)
      return; 
    try {
      paramCloseable.close();
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("closeQuiet fail="), "IOUtils");
    } 
  }
  
  /**
   * Same rule as retryWithResult: three attempts, 500 ms apart; after the third failure it returns
   * silently.
   */
  public static void retryRun(Runnable paramRunnable) {
    for (byte b = 0; b < 3; b++) {
      try {
        paramRunnable.run();
        return;
      } catch (Throwable throwable) {
        Logger2.warn("ThreadUtils", "repeatExecute num=" + b + " failE=" + AppContext.stackTraceOf(throwable));
        sleepQuiet(500L);
      } 
    } 
  }
  
  public static void disconnectQuiet(HttpURLConnection paramHttpURLConnection) {
    if (paramHttpURLConnection == null)
      return; 
    try {
      // getInputStream can itself throw, for example on an error response, so it has its own catch
      // and disconnect still runs.
      closeQuiet(paramHttpURLConnection.getInputStream());
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("disconnectQuiet firstFailE="), "IOUtils");
    } 
    try {
      paramHttpURLConnection.disconnect();
      return;
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("disconnectQuiet secondFailE="), "IOUtils");
      return;
    } 
  }
  
  public static boolean parseBooleanSafe(String paramString, boolean paramBoolean) {
    try {
      if (!TextUtils.isEmpty(paramString))
        paramBoolean = Boolean.parseBoolean(paramString); 
      return paramBoolean;
    } catch (Throwable throwable) {
      ErrorLogger.log(throwable, new StringBuilder("parseBoolean fail="), "BasicUtils");
      return paramBoolean;
    } 
  }
  
  public static byte[] deflate(byte[] paramArrayOfbyte) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    Deflater deflater = new Deflater();
    try {
      deflater.setInput(paramArrayOfbyte);
      // finish() must come before the loop, or finished() never becomes true once the input runs
      // out. Output is drained in 1024-byte chunks.
      deflater.finish();
      byte[] arrayOfByte = new byte[1024];
      while (!deflater.finished()) {
        int i = deflater.deflate(arrayOfByte);
        byteArrayOutputStream.write(arrayOfByte, 0, i);
      } 
      return byteArrayOutputStream.toByteArray();
    } finally {
      // end() frees the Deflater's native memory even when compression throws.
      deflater.end();
      closeQuiet(byteArrayOutputStream);
    } 
  }
  
  /**
   * Builds "hianalytics_" + tag + optional trimmed prefix and "_" + process name with ':' replaced
   * by '_'. For example, tag "x", prefix "p" and process "com.a:push" give
   * "hianalytics_xp_com.a_push". The tag gets no separator.
   */
  public static String buildHianalyticsName(String paramString) {
    StringBuilder stringBuilder = new StringBuilder("hianalytics_");
    stringBuilder.append(paramString);
    paramString = getConfigString();
    if (paramString != null && paramString.trim().length() > 0) {
      stringBuilder.append(paramString.trim());
      stringBuilder.append("_");
    } 
    paramString = AppContext.getProcessName();
    if (paramString.trim().length() > 0) {
      stringBuilder.append(paramString.replace(":", "_"));
    } else {
      paramString = "";
      Context context = AppContext.context;
      String str = paramString;
      if (context != null)
        str = context.getPackageName(); 
      stringBuilder.append(str);
    } 
    return stringBuilder.toString();
  }
  
  public static String hmacSha256Utf8(String paramString1, String paramString2) {
    // paramString1 is the data and paramString2 the key; the key's UTF-8 bytes must still reach 32
    // for hmacSha256 to produce a result.
    if (!TextUtils.isEmpty(paramString2) && !TextUtils.isEmpty(paramString1)) {
      try {
        return hmacSha256(paramString1, paramString2.getBytes("UTF-8"));
      } catch (UnsupportedEncodingException unsupportedEncodingException) {
        LogHelper.logError("HnIDHMACSHA256", "UnsupportedEncodingException");
        return "";
      } 
    } 
    return "";
  }
  
  public static void addSuppressed(Throwable paramThrowable1, Throwable paramThrowable2) {
    // Throwable.addSuppressed throws IllegalArgumentException when handed itself, hence the
    // identity guard.
    if (paramThrowable1 != paramThrowable2)
      ThrowableUtils.platform.addSuppressed(paramThrowable1, paramThrowable2); 
  }
  
  /**
   * Returns the text after the last ':', e.g. "com.a:push" gives "push". Null, empty, or equal to
   * the package name gives "main". A trailing colon, as in "com.a:", returns the whole string.
   */
  public static String getProcessName(String paramString) {
    String str = "main";
    if (!TextUtils.isEmpty(paramString)) {
      int i = paramString.lastIndexOf(":");
      if (i >= 0 && i < paramString.length() - 1) {
        str = paramString.substring(i + 1);
      } else {
        Context context = AppContext.context;
        str = paramString.equals((context == null) ? "" : context.getPackageName()) ? "main" : paramString;
      } 
    } 
    return str;
  }
  
  public static final String randomRangeMessage(Number paramNumber1, Number paramNumber2) {
    return "Random range is empty: [" + paramNumber1 + ", " + paramNumber2 + ").";
  }
  
  /**
   * Returns 0 when granted, -1 when the permission check returns -1
   * (PackageManager.PERMISSION_DENIED) or no package is found, and -2 when the mapped app-op is
   * not allowed. Permissions with no app-op count as granted.
   */
  public static int checkOpPermission(Context paramContext, String paramString) {
    int k = android.os.Process.myPid();
    int j = android.os.Process.myUid();
    String str = paramContext.getPackageName();
    int i = paramContext.checkPermission(paramString, k, j);
    int m = -1;
    if (i != -1) {
      String op = PermissionUtils.permissionToOp(paramString);
      if (op != null) {
        if (str == null) {
          // With no package name on the context, the first package sharing the uid is used; none
          // at all yields -1.
          String[] arrayOfString = paramContext.getPackageManager().getPackagesForUid(j);
          if (arrayOfString == null || arrayOfString.length <= 0)
            return m; 
          str = arrayOfString[0];
        } 
        if (android.os.Process.myUid() == j && PackageUtils.areEqual(paramContext.getPackageName(), str)) {
          // From API 29 the op is checked for the calling uid and then, if allowed, for this uid
          // with the context's op package name; earlier versions use noteProxyOp.
          if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = AppOpsHelper.getAppOpsManager(paramContext);
            int m1 = Binder.getCallingUid();
            i = AppOpsHelper.checkOp(appOpsManager, op, m1, str);
            if (i == 0)
              i = AppOpsHelper.checkOp(appOpsManager, op, j, AppOpsHelper.getOpPackageName(paramContext)); 
          } else {
            i = PermissionUtils.noteProxyOp(PermissionUtils.getSystemService(paramContext, AppOpsManager.class), op, str);
          } 
        } else {
          i = PermissionUtils.noteProxyOp(PermissionUtils.getSystemService(paramContext, AppOpsManager.class), op, str);
        } 
        // Any non-zero mode from the op check counts as denied.
        if (i != 0)
          return -2; 
      } 
      m = 0;
    } 
    return m;
  }
  
  public static final void checkToIndex(int paramInt1, int paramInt2) {
    // toIndex equal to size passes, since the end is exclusive: (5, 5) is allowed and (6, 5)
    // throws.
    if (paramInt1 <= paramInt2)
      return; 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("toIndex (");
    stringBuilder.append(paramInt1);
    stringBuilder.append(") is greater than size (");
    stringBuilder.append(paramInt2);
    stringBuilder.append(").");
    throw new IndexOutOfBoundsException(stringBuilder.toString());
  }
  
  public static String getAppVersionName() {
    AppConfig appConfig = AppConfigHolder.INSTANCE.config;
    // Looked up once; a failed lookup stores an empty string or null, which isEmpty treats as
    // missing, so the next call asks the PackageManager again.
    if (TextUtils.isEmpty(appConfig.versionName)) {
      String str = "";
      Context context = AppContext.getContext();
      if (context == null) {
        Logger2.error("DeviceIdUtils", "getVersion context is null!");
      } else {
        try {
          Context appContext = AppContext.context;
          PackageInfo packageInfo = context.getPackageManager().getPackageInfo((appContext == null) ? "" : appContext.getPackageName(), 0);
          if (packageInfo != null) {
            str = packageInfo.versionName;
          } else {
            Logger2.error("DeviceIdUtils", "getVersion PackageInfo is null!");
          } 
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
          Logger2.warn("DeviceIdUtils", "getVersion The package name is not correct!");
        } 
      } 
      appConfig.versionName = str;
    } 
    return appConfig.versionName;
  }
  
  public static String getChannel(String paramString1, String paramString2) {
    // A non-empty channel from ChannelUtils wins and is not cached here.
    if (!TextUtils.isEmpty(ChannelUtils.getChannel(paramString1, paramString2)))
      return ChannelUtils.getChannel(paramString1, paramString2); 
    AppConfig appConfig = AppConfigHolder.INSTANCE.config;
    if (TextUtils.isEmpty(appConfig.channel)) {
      Context context = AppContext.getContext();
      String str = "Unknown";
      if (context == null) {
        Logger2.error("DeviceIdUtils", "getChannel context null");
      } else {
        try {
          // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be filled.
          ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
          if (applicationInfo != null) {
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null) {
              Object object = metaData.get("CHANNEL");
              if (object != null) {
                String value = object.toString();
                // Values longer than 256 characters are ignored, leaving "Unknown".
                if (value.length() <= 256)
                  str = value; 
              } 
            } 
          } 
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
          Logger2.warn("DeviceIdUtils", "getChannel The packageName is not correct!");
        } 
      } 
      // A value that fails ParamChecker is cached as an empty string, so it is looked up again on
      // the next call.
      if (!ParamChecker.isValid(256, "channel", str))
        str = ""; 
      appConfig.channel = str;
    } 
    return appConfig.channel;
  }
  
  public static int getThemeColor(int paramInt, View paramView) {
    Context context = paramView.getContext();
    // The key is the view class's canonical name, which is null for anonymous or local classes.
    String str = paramView.getClass().getCanonicalName();
    return ThemeUtils.resolveColor(context, str, paramInt);
  }
  
  public static final Koin getKoinFrom(ComponentCallbacks paramComponentCallbacks) {
    // The component's own container takes priority over the global koin field.
    if (paramComponentCallbacks instanceof KoinProvider)
      return ((KoinProvider)paramComponentCallbacks).getKoin(); 
    if (koin != null)
      return koin; 
    throw new IllegalStateException("KoinApplication has not been started".toString());
  }
  
  @Override
  public Instance createInstance(Class paramClass) {
    try {
      // Class.newInstance needs an accessible no-arg constructor; the two checked reflection
      // errors are wrapped in RuntimeException.
      return (Instance)paramClass.newInstance();
    } catch (InstantiationException instantiationException) {
      throw new RuntimeException("Cannot create an instance of " + paramClass, instantiationException);
    } catch (IllegalAccessException illegalAccessException) {
      throw new RuntimeException("Cannot create an instance of " + paramClass, illegalAccessException);
    } 
  }
  
  @Override
  public Object construct() {
    // Each call returns a new empty LinkedTreeMap, a Gson map that keeps insertion order.
    return new LinkedTreeMap();
  }
}
