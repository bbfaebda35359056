/*
 * Collects a snapshot of the running device, this app, the user's consent state and the network
 * into one data object. The companion factory newTerminalInfo takes a Context from Koin and reads
 * package versions, display metrics, locale, ad settings, network state and system properties,
 * then passes them to the constructor; getAdOrientation supplies the orientation code. Several
 * values are kept in shared singletons (UdidCache, UdidGenerator.honorOldDevice,
 * SystemProperties.userType and magicUiVersion, NetWorkUtil.adNetworkType). Most are read from the
 * system once and then reused, but the network type is read again once its cached value is two
 * seconds old. Device identifiers are gathered only while the personalisation switch is on.
 */
package com.hihonor.apprepo.bean

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import androidx.annotation.Keep
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.cloudclient.utils.LocaleUtil
import com.hihonor.cloudclient.utils.NetWorkUtil
import com.hihonor.popularapps.R
import com.hihonor.popularapps.agreement.AgreementManager
import kotlin.math.abs
import org.koin.java.KoinJavaComponent
import unnamed.AdInfoUtil
import unnamed.AreaIdProvider
import unnamed.PopularAppsUtil as LogUtil
import unnamed.PackageUtil2
import unnamed.StringUtil
import unnamed.SystemProperties
import unnamed.UdidCache
import unnamed.UdidGenerator

@Keep
data class TerminalInfo(
    var accessToken: String? = null,
    var androidId: String? = null,
    var apkVer: Long,
    var apkVerName: String?,
    var thirdApkVer: Long,
    var thirdApkVerName: String,
    var thirdPkgName: String,
    var country: String = "",
    var cpu: String? = null,
    var dpi: Int? = null,
    var gaid: String? = null,
    var gaidMd5: String? = null,
    var htype: String,
    var isDark: Boolean = false,
    var isPersonalRecommend: Boolean = false,
    var isRecommend: Boolean = false,
    var kidsMode: Boolean = false,
    val hman: String = Build.MANUFACTURER,
    var language: String,
    var magicVersion: String?,
    var oaid: String? = null,
    var oaidMd5: String? = null,
    var hwOaid: String? = null,
    var isHWRecommend: Boolean = false,
    var deviceMode: Int? = null,
    var os: Int = 2,
    var osVer: String,
    var resolution: String? = null,
    var screenHeight: Int = 0,
    var screenWidth: Int = 0,
    var source: String = "3_2",
    var terminalType: Int,
    var timestamp: Long,
    var udid: String? = null,
    var userId: String? = null,
    var userType: String? = null,
    var isMonkey: Int? = null,
    var isDemoType: Int? = null,
    var carrier: String? = null, //机型运营商
    var connectionType: Int? = null,  //0：未知，1：以太网，2：WIFI，4：2G，5：3G，6：4G，7：5G
    var orientation: String? = null, // 横竖屏，0：竖屏，1：横屏
    var cityCode: String? = null,
    var magicUiVersion: String? = null,  // magicUi版本号
    var ageLevel: Int? = null,
    var requestSource: Int = 4, //请求来源
) {
    companion object {
        /**
         * Compared against the whole configuration uiMode value, not a masked part of it, so only
         * this exact value counts as dark.
         */
        private const val DARK_MODE = 33
        private const val TAG = "TerminalInfo"

        /**
         * Every call builds a new object with a fresh timestamp. ageLevel is filled only when
         * kidsMode is true, so a call like newTerminalInfo(false, 12) still sends a null age.
         */
        fun newTerminalInfo(kidsMode: Boolean = false, age: Int? = null): TerminalInfo {
            // Koin must have a Context registered before this runs, because the lookup has no
            // fallback.
            val context = KoinJavaComponent.get<Context>(Context::class.java)

            //当前应用包名
            val apkVersionCode = PackageUtil2.getLongVersionCode2(context, context.packageName)
            val apkVersionName = PackageUtil2.getVersionName(context, context.packageName)
            // If uiMode has any extra bits set beyond DARK_MODE, systemDarkMode is false.
            val systemDarkMode =
                context.applicationContext.resources.configuration.uiMode == DARK_MODE
            val ageLevelSwitch = AgreementManager.isPersonaliseSwitchOn

            // Ads count as allowed only when ad info is returned and its isLimit flag is false. A
            // null result or any Throwable, which is logged, gives false.
            var isAdRecommend = try {
                AdInfoUtil.getHnAdInfo(context)?.run {
                    isLimit.not()
                } ?: false
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("AdInfoUtil", "isAdRecommend: throwable", e)
                false
            }

            // 获取不同oaid
            var oaid: String? = null
            // gaid
            var gaid: String? = null
            // While the switch is on, exactly one of oaid or gaid is filled, depending on
            // isMagicUI. Both are taken from the same getOaid call. While the switch is off, both
            // stay null.
            if (ageLevelSwitch) {
                if (SystemProperties.isMagicUI()) {
                    // 获取oaid
                    oaid = AdInfoUtil.getOaid(context)
                } else {
                    //获取gaid
                    gaid = AdInfoUtil.getOaid(context)
                }
            }

            var udid: String? = null
            // The udid is generated once and stored in UdidCache, so later calls with the switch
            // on reuse the same value.
            if (ageLevelSwitch) {
                udid = UdidCache.udid ?: UdidGenerator.generate().also {
                    UdidCache.udid = it
                }
            }

            // 获取语言
            val language = LocaleUtil.getLanguage(context)

            //未成年人模式下才调用
            val realAge = if (kidsMode) age else null

            LogUtil.logInfo(TAG, "newTerminalInfo: language = $language")

            val sourcePackageVer: Long =
                PackageUtil2.getLongVersionCode2(context, "com.hihonor.appmarket")
            val sourcePackageVerName: String =
                PackageUtil2.getVersionName(context, "com.hihonor.appmarket")

            // 结果缓存在 UdidGenerator.honorOldDevice 中
            val isHonorOldDevice = UdidGenerator.honorOldDevice ?: run {
                val manufacturer = Build.MANUFACTURER
                // A non-matching manufacturer is stored as not old. A read failure is logged, and
                // getOrDefault(true) then treats the device as old.
                val oldDevice = if (StringUtil.isMatch(manufacturer, "HONOR")) {
                    runCatching {
                        val appContext = KoinJavaComponent.get<Context>(Context::class.java)
                        val versionProperty: String = SystemProperties.getSystemProperty(
                            "ro.build.version." + appContext.getString(R.string.str_em) +
                                appContext.getString(R.string.str_ui),
                            ""
                        )
                        // The manufacturer has already matched inside this branch, so the
                        // expression is true exactly when the property is empty. An empty property
                        // marks an old device, and a non-empty one marks a newer device.
                        !(StringUtil.isMatch(manufacturer, "HONOR") && !TextUtils.isEmpty(versionProperty))
                    }.onFailure {
                        LogUtil.logErrorWithThrowable("SystemUtil", "isHonorOldDevice: throwable", it)
                    }.getOrDefault(true)
                } else {
                    false
                }
                UdidGenerator.honorOldDevice = oldDevice
                // honorOldDevice was just assigned a non-null value, so this comparison simply
                // turns it back into a plain Boolean.
                UdidGenerator.honorOldDevice == true
            }

            val userType = SystemProperties.userType
                ?: SystemProperties.getSystemProperty("ro.logsystem.usertype", "").also {
                    SystemProperties.userType = it
                }

            // Any Throwable from the monkey check is logged and reported as 0.
            val monkey = try {
                if (ActivityManager.isUserAMonkey()) 1 else 0
            } catch (e: Throwable) {
                LogUtil.logErrorWithThrowable("SystemPropertiesUtils", "isUserAMonkey throwable ", e)
                0
            }

            val carrier = NetWorkUtil.getCarrierName(context)

            // Starts at 0, which stands for unknown. It stays 0 when the permission is missing or
            // when the active network has an unrecognised type.
            var connectionType: Int? = 0
            if (NetWorkUtil.lacksNetworkStatePermission(context)) {
                LogUtil.logWarn("NetWorkUtil", "getAdNetworkType not ACCESS_NETWORK_STATE permission")
            } else if (NetWorkUtil.adNetworkType != null &&
                abs(System.currentTimeMillis() - NetWorkUtil.adNetworkTypeTime) < 2000L
            ) {
                LogUtil.logDebug("NetWorkUtil", "getAdNetworkType cache " + NetWorkUtil.adNetworkType)
                connectionType = NetWorkUtil.adNetworkType
            } else {
                // null：未识别的网络类型，不写入缓存
                val networkType: Int? = try {
                    val activeNetworkInfo =
                        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                            .activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                        LogUtil.logDebug(
                            "NetWorkUtil",
                            "getAdNetworkType type: " + activeNetworkInfo.type + ", subtype: " +
                                activeNetworkInfo.subtype + ", SubtypeName: " + activeNetworkInfo.subtypeName
                        )
                        // The result uses the connectionType codes from the field comment. For
                        // example, type 0 with subtype 13 gives 6 (4G), and type 0 with an
                        // unlisted subtype named "WCDMA" gives 5 (3G).
                        when (activeNetworkInfo.type) {
                            1 -> 2
                            0 -> when (activeNetworkInfo.subtype) {
                                1, 2, 4, 7, 11, 16 -> 4
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
                                13, 18 -> 6
                                20 -> 7
                                else -> {
                                    val subtypeName = activeNetworkInfo.subtypeName
                                    if ("TD-SCDMA".equals(subtypeName, ignoreCase = true) ||
                                        "WCDMA".equals(subtypeName, ignoreCase = true) ||
                                        "CDMA2000".equals(subtypeName, ignoreCase = true)
                                    ) 5 else 0
                                }
                            }
                            // Any type not listed here gives null, so nothing is cached and
                            // connectionType keeps its 0.
                            9 -> 1
                            else -> null
                        }
                    } else {
                        // No active or available network gives 0, and that 0 is cached just like a
                        // real type.
                        0
                    }
                } catch (e: Throwable) {
                    LogUtil.logError("NetWorkUtil", "getAdNetworkType, Throwable: " + e.message)
                    // An exception while reading also gives 0, and that value is cached for the
                    // next two seconds as well.
                    0
                }
                if (networkType != null) {
                    NetWorkUtil.adNetworkType = networkType
                    NetWorkUtil.adNetworkTypeTime = System.currentTimeMillis()
                    LogUtil.logDebug("NetWorkUtil", "getAdNetworkType real " + NetWorkUtil.adNetworkType)
                    connectionType = networkType
                }
            }

            // As with userType, an empty property value is cached, so this property is also read
            // only once.
            val magicUiVersion = SystemProperties.magicUiVersion
                ?: SystemProperties.getSystemProperty("ro.build.version.magic", "").also {
                    SystemProperties.magicUiVersion = it
                }

            // apkVer and apkVerName describe the separately installed com.hihonor.appmarket
            // package, while the thirdApk fields describe this app itself. The !! operators throw
            // a NullPointerException if this app's own version could not be read.
            return TerminalInfo(
                apkVer = sourcePackageVer,
                apkVerName = sourcePackageVerName,
                thirdApkVer = apkVersionCode!!,
                thirdApkVerName = apkVersionName!!,
                thirdPkgName = context.packageName,
                country = AreaIdProvider.getAreaId(context),
                dpi = context.applicationContext.resources.displayMetrics.densityDpi,
                gaid = gaid,
                terminalType = DeviceUtil.terminalType?.flag ?: 0,
                htype = Build.MODEL,
                hman = Build.MANUFACTURER,
                isDark = systemDarkMode,
                isPersonalRecommend = ageLevelSwitch,
                isRecommend = isAdRecommend,
                kidsMode = kidsMode,
                language = language,
                magicVersion = DeviceUtil.getMagicVersion(),
                oaid = oaid,
                osVer = Build.VERSION.RELEASE,
                screenHeight = context.applicationContext.resources.displayMetrics.heightPixels,
                screenWidth = context.applicationContext.resources.displayMetrics.widthPixels,
                timestamp = System.currentTimeMillis(),
                udid = udid,
                carrier = carrier,
                connectionType = connectionType,
                orientation = getAdOrientation(context).toString(),
                magicUiVersion = magicUiVersion,
                ageLevel = realAge,
                userType = userType,
                isMonkey = monkey,
                isDemoType = when {
                    // 1 is sent for a demo build and 0 otherwise.
                    SystemProperties.isDemoVersion() -> 1
                    else -> 0
                },
                deviceMode = when {
                    // The isHonorOldDevice result becomes deviceMode 1, and every other device
                    // gets 2.
                    isHonorOldDevice -> 1
                    else -> 2
                },
                )
        }

        /**
         * 获取广告位横竖屏
         */
        private fun getAdOrientation(context: Context): Int {
            // Only landscape gives 1. Portrait, undefined and any other value give 0, which the
            // factory sends as the string "0".
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                return 1
            }
            return 0
        }
    }
}
