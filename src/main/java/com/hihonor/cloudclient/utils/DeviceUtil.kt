/*
 * Reads device identity details and keeps them in object-level fields: a system version string, a
 * persisted random UUID, the Android ID, the model and the terminal type. Most getters fill their
 * field on the first call that yields a usable value and return the stored value afterward.
 * getModel reads Build.MODEL each time, and terminalType is computed once on first access.
 */
package com.hihonor.cloudclient.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import unnamed.PopularAppsUtil
import unnamed.SystemProperties
import java.util.UUID

object DeviceUtil {

    /**
     *  唯一标识 - deviceUuid
     */
    var deviceUuid: String? = null

    /**
     * 安卓id
     */
    var androidId: String? = null

    /**
     * 神奇界面版本号
     */
    private var magicVersion: String? = ""

    /**
     * 获取神奇界面版本号
     *
     * @return 神奇界面版本号的字符串
     */
    fun getMagicVersion(): String? {
        // An empty value counts as not yet read, so an empty or absent property is read again on
        // every call.
        if (TextUtils.isEmpty(magicVersion)) {
            val magicVerStr = SystemProperties.getSystemProperty("ro.build.version.magic", "")
            if (magicVerStr != null && magicVerStr.contains("_")) {
                // Only the second segment is kept. For example, "a_1.2_b" splits into ["a", "1.2",
                // "b"] and yields "1.2".
                val splits = magicVerStr.split("_")
                magicVersion = if (splits.size > 1) {
                    splits[1]
                } else {
                    magicVerStr
                }
            } else {
                magicVersion = magicVerStr
            }
        }
        return magicVersion
    }

    fun getDeviceUuid(context: Context): String {
        // The UUID is first looked up in the private "loadinstall" preferences. If none is stored,
        // a new one is generated and committed synchronously, so the same value is returned after
        // a restart.
        if (TextUtils.isEmpty(deviceUuid)) {
            val sp = context.applicationContext.getSharedPreferences(
                "loadinstall",
                Context.MODE_PRIVATE
            )
            deviceUuid = sp?.getString("KYE_UUID", null)
            if (TextUtils.isEmpty(deviceUuid)) {
                deviceUuid = UUID.randomUUID().toString()
                if (sp != null) {
                    val editor: SharedPreferences.Editor = sp.edit()
                    editor.putString("KYE_UUID", deviceUuid)
                    editor.commit()
                }
            }
        }
        return deviceUuid ?: ""
    }

    /**
     * 获取安卓id
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        // Only a null field triggers a lookup, so an empty string that has been stored is returned
        // as is, while a null result is looked up again next time.
        if (androidId != null) {
            return androidId
        }
        return try {
            androidId = Settings.Secure.getString(context.contentResolver, "android_id")
            if (androidId.isNullOrEmpty()) {
                PopularAppsUtil.logWarn("DeviceUtil", "getAndroidId: android id is null")
            }
            androidId
        } catch (throwable: Throwable) {
            PopularAppsUtil.logErrorWithThrowable("DeviceUtil", "getAndroidId: throwable", throwable)
            null
        }
    }

    fun getModel(): String {
        return Build.MODEL
    }

    /**
     * 设备形态定义
     */
    val terminalType by lazy {
        // 系统属性值缓存在 CommonUtil 中
        var typeStr = SystemProperties.characteristics
        // The system property is read only when SystemProperties.characteristics is null. The
        // value read is then stored back there for other readers.
        if (typeStr == null) {
            typeStr = SystemProperties.getSystemProperty("ro.build.characteristics", "")
            SystemProperties.characteristics = typeStr
        }

        // A property value that matches no type string yields null rather than Unknown, and this
        // includes the empty default.
        return@lazy TerminalType.getTerminalType(typeStr)
    }

    /**
     * we determine type with PropertyValue['ro.build.characteristics']
     */
    enum class TerminalType(var flag: Int, var type: String) {
        Unknown(0, "unknown"),
        Phone(1, "default"),
        Tablet(2, "tablet"),
        Tv(3, "tv"),
        Emulator(4, "emulatro");

        companion object {
            // 遍历所有枚举值，匹配 type 返回
            fun getTerminalType(type: String?): TerminalType? {
                // Matching is exact and case-sensitive: "tablet" gives Tablet, while "Tablet"
                // gives null.
                return enumValues<TerminalType>().firstOrNull { it.type == type }
            }
        }
    }
}
