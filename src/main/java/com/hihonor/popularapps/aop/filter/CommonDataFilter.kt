/*
 * Stamps every analytics event passing through this filter with shared device, app, launcher and
 * experiment fields before it is reported. Fields that never change for the process are read once,
 * when the instance is built. The system properties are also cached in SystemProperties, so later
 * instances skip the property reads. Identifiers such as deviceId, udid and oaid are added only
 * while the isProductServicePlan preference is true. The other values are looked up or refreshed
 * on each onFilter call. The Koin Application binding must be available before construction,
 * because the eager fields read app right away.
 */
package com.hihonor.popularapps.aop.filter

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.hihonor.cloudclient.utils.DeviceUtil
import com.hihonor.cloudclient.utils.NetWorkUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.hihonor.apprepo.util.AbTestConfig
import unnamed.AdInfoUtil
import unnamed.AnalyticsConfig
import unnamed.EventFilter
import unnamed.LauncherVersion
import unnamed.PackageUtil2
import unnamed.PopularAppsUtil
import unnamed.PreferenceManager
import unnamed.KidModeChecker
import unnamed.SdkVersionInfo
import unnamed.SystemProperties
import unnamed.UdidCache
import unnamed.UdidGenerator
import unnamed.isNotEmpty

class CommonDataFilter : EventFilter, KoinComponent {
    companion object {
        /**
         * Made once when the companion is initialised, so every event from this process carries
         * the same id, and a new process gets a new one.
         */
        internal val processTraceId: String = UUID.randomUUID().toString()
    }
    /**
     * Millisecond precision in the default locale; one instance is reused for every event.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    private val app: Application by inject()

    /**
     * Reading app here resolves the Koin injection while the object is being built, not lazily on
     * first use.
     */
    private val deviceId = DeviceUtil.getDeviceUuid(app)
    private val deviceModel: String = Build.MODEL
    private val magicUiVersion = DeviceUtil.getMagicVersion() ?: ""
    /**
     * A value read once is stored back, even when it is the empty string, so the property is not
     * read again while it stays non-null.
     */
    private val systemVersion = SystemProperties.displayId
        ?: SystemProperties.getSystemProperty("ro.build.display.id", "").also { SystemProperties.displayId = it }
    private val userType = SystemProperties.userType
        ?: SystemProperties.getSystemProperty("ro.logsystem.usertype", "").also { SystemProperties.userType = it }
    private val deviceType = SystemProperties.characteristics
        ?: SystemProperties.getSystemProperty("ro.build.characteristics", "").also { SystemProperties.characteristics = it }
    private val androidApiLevel = Build.VERSION.SDK_INT.toString()
    private val popularAppsVersion = PackageUtil2.getVersionName(app, app.packageName)
    private val popularAppsVersionCode: Long? = PackageUtil2.getLongVersionCode2(app, app.packageName)
    private val kidModeLazy: KidModeChecker by inject()
    @SuppressLint("MissingPermission")
    override fun onFilter(
        context: Context,
        eventId: String,
        mapValue: LinkedHashMap<String, String>
    ): LinkedHashMap<String, String> {
        // The map is changed in place and the same instance is returned. Keys the caller already
        // set, such as eventTime, are overwritten but keep their original position in the
        // LinkedHashMap.
        mapValue["eventTime"] = dateFormat.format(Date())
        val isEnabled = PreferenceManager.InstanceHolder.instance.getBoolean("isProductServicePlan")
        if (isEnabled) {
            mapValue["deviceId"] = deviceId
            // The first generated udid is kept in UdidCache, so every later event reuses it.
            mapValue["udid"] = UdidCache.udid ?: let {
                UdidGenerator.generate().also { udid ->
                    UdidCache.udid = udid
                }
            }
            mapValue["oaid"] = AdInfoUtil.getOaid(context)
        } else {
            PopularAppsUtil.logDebug("CommonDataFilter", "onFilter: isProductServicePlan false")
        }
        mapValue["deviceModel"] = deviceModel
        mapValue["country"] = AnalyticsConfig.countryCode
        // Cached vendor, falling back to the hardware vendor property
        var vendor = SystemProperties.cachedVendor
        if (TextUtils.isEmpty(vendor)) {
            vendor = SystemProperties.getSystemProperty("msc.sys.vendor", "")
            if (TextUtils.isEmpty(vendor)) {
                vendor = SystemProperties.getSystemProperty("ro.hw.vendor", "")
            }
            // Even an empty result is cached, but the isEmpty check means both properties are read
            // again on the next call.
            SystemProperties.cachedVendor = vendor
        }
        // For example, vendor "abc" and country code "CN" give "abc_CN".
        mapValue["vendor"] = vendor + "_" + SystemProperties.getCountryCode()
        mapValue["magicUiVersion"] = magicUiVersion
        mapValue["systemVersion"] = systemVersion
        mapValue["userType"] = userType
        mapValue["deviceType"] = deviceType
        mapValue["androidApiLevel"] = androidApiLevel

        val networkType = NetWorkUtil.getNetworkType(context)
        // When the network type is null the key is left out entirely, not set to empty.
        networkType?.let {
            mapValue["networkType"] = it.desc
        }
        mapValue["popularAppsVersion"] = popularAppsVersion
        mapValue["popularAppsVersionCode"] = popularAppsVersionCode.toString()
        mapValue["isKidMode"] = kidModeLazy.isKidMode().toString()
        // Reload the SDK version info from the launcher package when it is not cached yet
        val sdkVersionName = if (isNotEmpty(SdkVersionInfo.versionName)) {
            SdkVersionInfo.versionName
        } else {
            SdkVersionInfo.refreshVersion("com.hihonor.android.launcher")
            SdkVersionInfo.versionName
        }
        mapValue["sdkVersionName"] = sdkVersionName
        var sdkVersionCode = SdkVersionInfo.versionCode
        // A cached code of zero or less counts as not loaded. The refresh can therefore run twice
        // in one call when both name and code are missing.
        if (sdkVersionCode <= 0) {
            SdkVersionInfo.refreshVersion("com.hihonor.android.launcher")
            sdkVersionCode = SdkVersionInfo.versionCode
        }
        mapValue["sdkVersionCode"] = sdkVersionCode.toString()
        mapValue["processTraceId"] = processTraceId
        val isMonkey = try {
            if (ActivityManager.isUserAMonkey()) 1 else 0
        } catch (e: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("SystemPropertiesUtils", "isUserAMonkey throwable ", e)
            0
        }
        mapValue["isMonkey"] = isMonkey.toString()
        mapValue["isDemoType"] = (if (SystemProperties.isDemoVersion()) 1 else 0).toString()
        mapValue["launcherVersionCode"] = LauncherVersion.getVersionCode().toString()
        mapValue["launcherVersionName"] = LauncherVersion.getVersionName()
        mapValue["appmarketVersionName"] = PackageUtil2.getVersionName(context, "com.hihonor.appmarket")
        // The A/B policy ids the server answered with (AbTestConfig); no other policy id is held.
        mapValue["policyId"] = ""
        // For example, ids ["a","b"] become "a,b", and no ids give "".
        mapValue["abPolicyId"] = AbTestConfig.policyIds().joinToString(",")
        return mapValue
    }
}
