/*
 * Builds device-identity and stream-header objects for one tag and type. It reads per-instance
 * records from ChannelUtils and AppConfigHolder. Values read from the system are cached in the
 * shared AppConfigHolder.INSTANCE.config so later calls can reuse them: android id, magic version,
 * mcc/mnc, package name, reflected UDID and generated UUID. createDeviceInfo picks one identifier
 * through a chain of fallbacks, wraps it in a TaggedHaConfig and passes it with the android id to
 * getJsonObject. getJsonObject spreads that identifier into DeviceInfo2 and adds the uuid, oaid
 * and brand fields. createReportRecord and createStreamInfo fill their objects independently, so
 * the three public methods need no call order.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

import org.json.JSONObject;

import com.hihonor.hianalytics.hnha.t0;
import com.hihonor.hianalytics.util.j;

/**
 * Static factories only; all shared state lives in AppConfigHolder.INSTANCE.config and the per-tag
 * records, not in this class.
 */
public final class DeviceInfoProvider {

    /**
     * Returns a DeviceInfo2 with the first identifier found. The order tried is the collector's
     * udid, then its imei, then its serial number, then the bits of getDeviceIdType. The android
     * id is resolved first and passed through unchanged. No identifier is treated as an error: the
     * last fallbacks may build a TaggedHaConfig of kind t0.EMPTY or carry an empty value.
     */
    public static DeviceInfo2 createDeviceInfo(String tag, String type) {
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        deviceInfo.sn = "";

        String androidId = "";
        // An android id already stored on the tag record wins. Otherwise one is read only when the
        // record's androidIdEnabled flag is set. With no record, the android id stays empty.
        TagRecord tagRecord = ChannelUtils.getTagRecord(tag, type);
        if (!TextUtils.isEmpty(tagRecord != null ? tagRecord.androidId : "")) {
            tagRecord = ChannelUtils.getTagRecord(tag, type);
            androidId = tagRecord != null ? tagRecord.androidId : "";
        } else {
            tagRecord = ChannelUtils.getTagRecord(tag, type);
            if (tagRecord != null &&
                    tagRecord.androidIdEnabled) {
                AppConfigHolder configHolder = AppConfigHolder.INSTANCE;
                // The secure-settings value is read once and kept in config.androidIdCache. If it
                // comes back empty or null, the isEmpty test fails again, so the read is repeated
                // on the next call.
                if (TextUtils.isEmpty(configHolder.config.androidIdCache)) {
                    String tmpAndroidId;
                    Context appContext = AppContext.getContext();
                    // Without an application context the cache is set to an empty string, which
                    // the check above treats as not yet read.
                    if (appContext == null) {
                        Logger.error("OSUtils", "getAndroidID context null");
                        tmpAndroidId = "";
                    } else {
                        tmpAndroidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                        Logger.debug("OSUtils", "getAndroidID value=" + tmpAndroidId);
                    }
                    configHolder.config.androidIdCache = tmpAndroidId;
                }
                androidId = configHolder.config.androidIdCache;
            }
        }

        // 开始采集设备信息
        TaggedHaConfig taggedConfig;
        // The collector needs tag and type set before any getter; its udid, imei, serial and
        // policy drive every branch below.
        DeviceIdCollector collector = new DeviceIdCollector();
        collector.tag = tag;
        collector.type = type;
        // A non-empty collector udid, then a non-empty collector imei, ends the search at once.
        String udid = collector.getUdid();
        if (!TextUtils.isEmpty(udid)) {
            taggedConfig = new TaggedHaConfig(t0.UDID, udid);
        } else {
            String imei = collector.getImei();
            if (!TextUtils.isEmpty(imei)) {
                taggedConfig = new TaggedHaConfig(t0.IMEI, imei);
            } else {
                AppConfigHolder configHolder = AppConfigHolder.INSTANCE;
                AppConfig config = configHolder.config;

                // The magic-version property is looked up once and cached. A non-empty value
                // selects the magic branch, which keeps raw serials and may query the system UDID.
                // The other branch reports serials raw or hashed as a UDID.
                if (TextUtils.isEmpty(config.magicVersion)) {
                    config.magicVersion = j.e("ro.build.version.magic");
                }
                boolean isHonorMagic = !TextUtils.isEmpty(config.magicVersion);

                String sn1 = collector.getSerialNumber();
                if (!TextUtils.isEmpty(sn1)) {
                    // On a magic build the collector serial goes out as is under t0.SN. Otherwise
                    // it is passed through SafeLog.hashValue and reported under t0.UDID.
                    taggedConfig =
                        isHonorMagic ? new TaggedHaConfig(t0.SN, sn1) :
                            new TaggedHaConfig(t0.UDID, SafeLog.hashValue(sn1));
                } else {
                    // The policy is a bit set. Bit 0x1 allows the serial, 0x2 the IMEI, and 0x4
                    // (non-magic only) hashing the serial. On magic builds any non-zero value also
                    // allows the reflected UDID lookup. Example: policy 5 on a non-magic build
                    // takes the hashed-serial path, and policy 2 takes the IMEI path.
                    int idCollectionPolicy = collector.getDeviceIdType();
                    if (isHonorMagic) {
                        String tmpUdid;
                        if (idCollectionPolicy != 0) {
                            AppConfig udidConfig = configHolder.config;
                            // The reflected value is cached even when empty, but an empty cache
                            // fails this test again, so the reflection is retried on every call
                            // until it yields something.
                            if (TextUtils.isEmpty(udidConfig.udidCache)) {
                                // 反射调用系统接口获取UDID并缓存
                                String udidValue = "";
                                // Calls the static getUDID of com.hihonor.android.os.Build by
                                // reflection. Each listed failure is logged and leaves udidValue
                                // empty.
                                try {
                                    udidValue = (String) Class.forName("com.hihonor.android.os.Build")
                                            .getMethod("getUDID").invoke(null);
                                    Logger.info("DeviceIdUtils", "getUDID success");
                                } catch (ClassNotFoundException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID method invoke failed");
                                } catch (AndroidRuntimeException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID getudid failed, RuntimeException is AndroidRuntimeException");
                                } catch (NoSuchMethodException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID method invoke failed : NoSuchMethodException");
                                } catch (IllegalAccessException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID method invoke failed : Illegal AccessException");
                                } catch (IllegalArgumentException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID method invoke failed : Illegal ArgumentException");
                                } catch (InvocationTargetException e) {
                                    Logger.warn("DeviceIdUtils", "getUDID method invoke failed : InvocationTargetException");
                                }
                                udidConfig.udidCache = udidValue;
                            }
                            tmpUdid = udidConfig.udidCache;
                            // A found UDID returns at once. An empty one falls through to the IMEI
                            // and serial bits with tmpUdid still empty.
                            if (!TextUtils.isEmpty(tmpUdid)) {
                                taggedConfig = new TaggedHaConfig(t0.UDID, tmpUdid);
                                return getJsonObject(taggedConfig, deviceInfo, androidId, tag, type);
                            }
                        } else {
                            // Policy 0 skips the reflective lookup entirely.
                            tmpUdid = "";
                        }
                        // The assignment inside the condition runs only when bit 0x2 is set. An
                        // empty IMEI falls through to the serial bit. Unlike the non-magic branch,
                        // a serial chosen by bit 0x1 is reported here even when empty. With
                        // neither bit set, tmpUdid goes out under t0.EMPTY; it may hold an empty
                        // or null IMEI.
                        if ((idCollectionPolicy & 0x2) != 0 && !TextUtils.isEmpty(tmpUdid = ChannelUtils.getImei())) {
                            taggedConfig = new TaggedHaConfig(t0.IMEI, tmpUdid);
                        } else if ((idCollectionPolicy & 0x1) != 0) {
                            sn1 = ChannelUtils.getSerialNumber();
                            taggedConfig = new TaggedHaConfig(t0.SN, sn1);
                        } else {
                            taggedConfig = new TaggedHaConfig(t0.EMPTY, tmpUdid);
                        }
                    } else {
                        // With both 0x4 and 0x1 set, the hashed serial is reported under t0.UDID
                        // without first checking whether the raw serial is empty.
                        if ((idCollectionPolicy & 0x4) != 0 && (idCollectionPolicy & 0x1) != 0) {
                            sn1 = SafeLog.hashValue(ChannelUtils.getSerialNumber());
                            taggedConfig = new TaggedHaConfig(t0.UDID, sn1);
                        } else {
                            sn1 = "";
                            // A non-empty serial returns at once. An empty one falls back to the
                            // IMEI bit, whose value is used even if empty. With neither bit, the
                            // empty serial goes out under t0.EMPTY.
                            if ((idCollectionPolicy & 0x1) != 0) {
                                sn1 = ChannelUtils.getSerialNumber();
                                if (!TextUtils.isEmpty(sn1)) {
                                    taggedConfig = new TaggedHaConfig(t0.SN, sn1);
                                    return getJsonObject(taggedConfig, deviceInfo, androidId, tag, type);
                                }
                            }
                            if ((idCollectionPolicy & 0x2) != 0) {
                                imei = ChannelUtils.getImei();
                                taggedConfig = new TaggedHaConfig(t0.IMEI, imei);
                            } else {
                                taggedConfig = new TaggedHaConfig(t0.EMPTY, sn1);
                            }
                        }
                    }
                }
            }
        }

        return getJsonObject(taggedConfig, deviceInfo, androidId, tag, type);
    }

    /**
     * Copies the chosen identifier into one of udid, sn or imei by the ordinal of config.config: 0
     * udid, 1 sn, 2 imei, and any other ordinal leaves all three empty. It then fills the
     * remaining fields from the app record and cached entry for tag and type. Each lookup fetches
     * the record again. A missing record only logs, and most fields then stay empty.
     */
    private static DeviceInfo2 getJsonObject(TaggedHaConfig config, DeviceInfo2 deviceInfo, String androidId, String tag, String type) {
        String udid = "";
        String sn = "";
        String imei = "";
        switch (config.config.ordinal()) {
            case 0:
                udid = config.tag;
                break;
            case 2:
                imei = config.tag;
                break;
            case 1:
                sn = config.tag;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(androidId)) {
            deviceInfo.androidId = androidId;
        } else {
            deviceInfo.androidId = "";
        }
        // Defaults to true, so with no record the uuid chain below still runs and still produces a
        // stored or new UUID.
        boolean isReportUUIDEnable = true;
        AppRankComparator appRecord = ChannelUtils.getAppRecord(tag, type);
        if (appRecord == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("isUUIDEnabled tag=", tag, ",type=", type, " not exist"));
        } else {
            isReportUUIDEnable = appRecord.installed;
        }

        String aaId = "";
        AppRankComparator appRecord1 = ChannelUtils.getAppRecord(tag, type);
        if (appRecord1 == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("getAAID tag=", tag, ",type=", type, " not exist"));
        } else {
            aaId = appRecord1.subtitle;
        }
        // The uuid is resolved in this order: record subtitle, record category, the tag key in
        // global_v2 preferences, the process-wide uuidCache, the global_v2 "uuid" preference, and
        // finally a fresh random UUID. A record whose installed flag is false stops the chain with
        // an empty uuid.
        if (TextUtils.isEmpty(aaId)) {
            if (isReportUUIDEnable) {
                String instanceUuid = "";
                AppRankComparator appRecord2 = ChannelUtils.getAppRecord(tag, type);
                if (appRecord2 == null) {
                    Logger.info("InstanceDataAccess", StringFormatUtil.format("getInstanceUUID tag=", tag, ",type=", type, " not exist"));
                } else {
                    instanceUuid = appRecord2.category;
                }
                if (TextUtils.isEmpty(instanceUuid)) {
                    // The preference value is written back to the record's category, even when
                    // empty, so a later call finds it on the record.
                    instanceUuid = SharedPrefs.get("global_v2", tag);
                    AppRankComparator appRecord3 = ChannelUtils.getAppRecord(tag, type);
                    if (appRecord3 == null) {
                        Logger.info("InstanceDataAccess", StringFormatUtil.format("setInstanceUUID tag=", tag, ",type=", type, " not exist"));
                    } else {
                        appRecord3.setCategory(instanceUuid);
                    }
                }
                if (TextUtils.isEmpty(instanceUuid)) {
                    String tmpInstanceUuid = "";
                    // The enclosing branch already required isReportUUIDEnable, so the cached UUID
                    // is always consulted here.
                    if (isReportUUIDEnable) {
                        tmpInstanceUuid = AppConfigHolder.INSTANCE.config.uuidCache;
                    }
                    if (TextUtils.isEmpty(tmpInstanceUuid)) {
                        tmpInstanceUuid = SharedPrefs.get("global_v2", "uuid");
                        if (TextUtils.isEmpty(tmpInstanceUuid)) {
                            // A random UUID has 36 characters; removing its four dashes leaves 32
                            // hex characters. The result is cached and stored under
                            // global_v2/uuid, so later calls and later processes reuse the same
                            // value.
                            tmpInstanceUuid = UUID.randomUUID().toString().replace("-", "");
                            AppConfigHolder.INSTANCE.config.uuidCache = tmpInstanceUuid;
                            SharedPrefs.put("global_v2", "uuid", tmpInstanceUuid);
                        } else {
                            AppConfigHolder.INSTANCE.config.uuidCache = tmpInstanceUuid;
                        }
                    }
                    instanceUuid = tmpInstanceUuid;
                }
                aaId = instanceUuid;
            } else {
                aaId = "";
            }
        }
        if (!TextUtils.isEmpty(aaId)) {
            deviceInfo.uuid = aaId;
        } else {
            deviceInfo.uuid = "";
        }
        if (!TextUtils.isEmpty(udid)) {
            deviceInfo.udid = udid;
        } else {
            deviceInfo.udid = "";
        }
        String oAId = "";
        AppRankComparator appRecord4 = ChannelUtils.getAppRecord(tag, type);
        if (appRecord4 == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("getOAID tag=", tag, ",type=", type, " not exist"));
        } else {
            oAId = appRecord4.source;
        }
        // oaid, honorOaid and upid are copied from the record's source, version and tag fields as
        // stored. Unlike androidId, uuid and udid, they are not normalised from null to empty.
        deviceInfo.oaid = oAId;

        String honorOaId = "";
        AppRankComparator appRecord5 = ChannelUtils.getAppRecord(tag, type);
        if (appRecord5 == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("getHonorOaid tag=", tag, ",type=", type, " not exist"));
        } else {
            honorOaId = appRecord5.version;
        }
        deviceInfo.honorOaid = honorOaId;
        String upid = "";
        AppRankComparator appRecord6 = ChannelUtils.getAppRecord(tag, type);
        if (appRecord6 == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("getUpid tag=", tag, ",type=", type, " not exist"));
        } else {
            upid = appRecord6.tag;
        }

        if (sn != null) {
            deviceInfo.sn = sn;
        }
        deviceInfo.imei = imei;
        deviceInfo.upid = upid;

        String accountBrandId = "";
        // accountBrandId comes from the tag's cached AppEntry alone, not the per-type record; null
        // or empty becomes "".
        AppEntry accountBrandEntry = AppConfigHolder.findCachedEntry(tag);
        if (accountBrandEntry == null) {
            Logger.info("InstanceDataAccess", "getAccountBrandId tag=" + tag + " not exist");
        } else {
            accountBrandId = accountBrandEntry.accountBrandId;
        }
        if (TextUtils.isEmpty(accountBrandId)) {
            deviceInfo.accountBrandId = "";
        } else {
            deviceInfo.accountBrandId = accountBrandId;
        }
        return deviceInfo;
    }

    /**
     * channel and extra stay null, the caller's data object is stored as given, and name is built
     * from type between the fixed "hi" and "qrt" parts.
     */
    public static ReportRecord createReportRecord(String tag, String type, JSONObject data) {
        ReportRecord jsonObject = new ReportRecord();

        String channel = AppContext.defaultValue;
        jsonObject.channel = null;

        jsonObject.appId = CommonUtils.getAppId(tag);

        jsonObject.tag = tag;
        jsonObject.extra = null;
        jsonObject.data = data;
        jsonObject.name = Preconditions2.concat("hi", type, "qrt");
        return jsonObject;
    }


    /**
     * Fills StreamInfo with the app version name and with the cached magic version and package
     * name. It also sets the ROM display id, the channel for four known types, and the per-tag
     * OAID flag, brand and manufacturer fields. mcc and mnc are set only when permitted by the
     * record.
     */
    public static StreamInfo createStreamInfo(String tag, String type) {
        StreamInfo streamInfo = new StreamInfo();

        String versionName = "";
        if (TextUtils.isEmpty(versionName)) {
            versionName = CommonUtils.getAppVersionName();
        }

        AppConfigHolder configHolder = AppConfigHolder.INSTANCE;
        AppConfig config = configHolder.config;
        if (TextUtils.isEmpty(config.magicVersion)) {
            config.magicVersion = j.e("ro.build.version.magic");
        }
        String magicVersion = config.magicVersion;
        streamInfo.magicVersion = magicVersion;

        Pair<String, String> mccAndMnc = new Pair<>("", "");
        // 从Entry中查看允许读取mcc和mnc
        AppEntry appEntry = AppConfigHolder.findCachedEntry(tag);
        AppRankComparator appRecord;
        // mcc and mnc are read only when the tag's entry has a record for this type whose selected
        // flag is set; otherwise both stay empty.
        if (appEntry != null &&
                (appRecord = appEntry.getRecord(type)) != null &&
                appRecord.selected) {
            AppConfig config2 = configHolder.config;
            String mcc = config2.mcc;
            String mnc = config2.mnc;
            // Cached values are reused only if both are non-empty. An empty result from an earlier
            // read leads to reading the SIM again.
            if (!TextUtils.isEmpty(mcc) &&
                    !TextUtils.isEmpty(mnc)) {
                mccAndMnc = new Pair<>(mcc, mnc);
            } else {
                String tempMcc;
                String tempMnc;
                Context appContext = AppContext.getContext();
                if (appContext == null) {
                    Logger.error("OSUtils", "getMccAndMnc context null");
                    tempMcc = "";
                    tempMnc = "";
                } else {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager)appContext.getSystemService(Context.TELEPHONY_SERVICE);

                        if (telephonyManager == null) {
                            Logger.error("OSUtils", "getMccAndMnc tm null");
                            tempMcc = "";
                            tempMnc = "";
                        } else {
                            // Only a SIM in SIM_STATE_READY is queried. Any other state, an empty
                            // or literal "null" operator, or a thrown error, yields empty mcc and
                            // mnc.
                            int simState = telephonyManager.getSimState();
                            if (simState != TelephonyManager.SIM_STATE_READY) {
                                Logger.debug("OSUtils", "getMccAndMnc illegal simState="+ simState);
                                tempMcc = "";
                                tempMnc = "";
                            } else {
                                String operator = telephonyManager.getNetworkOperator();
                                if (TextUtils.isEmpty(operator) || TextUtils.equals(operator, "null")) {
                                    Logger.debug("OSUtils", "getMccAndMnc illegal operator="+ operator);
                                    tempMcc = "";
                                    tempMnc = "";
                                } else {
                                    // The operator is split after three characters: "12345" gives
                                    // mcc "123" and mnc "45". Three or fewer characters leaves no
                                    // mnc, so both are blanked.
                                    if (operator.length() <= 3) {
                                        tempMcc = "";
                                        tempMnc = "";
                                    } else {
                                        tempMcc = operator.substring(0, 3);
                                        String str = operator.substring(3);
                                        tempMnc = str;
                                        Logger.debug("OSUtils", "getMccAndMnc mcc=" + tempMcc + ",mnc=" + tempMnc);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable from the telephony calls is logged and turned into empty
                        // values instead of propagating.
                        Logger.error("OSUtils", "getMccAndMnc failE="+ AppContext.stackTraceOf(e));
                        tempMcc = "";
                        tempMnc = "";
                    }
                }
                mccAndMnc = new Pair<>(tempMcc, tempMnc);
                // The pair is cached even when empty, so the reuse check above triggers a fresh
                // read next time.
                AppConfig config3 = configHolder.config;
                config3.mcc = mccAndMnc.first;
                config3.mnc = mccAndMnc.second;
            }
        }
        // The ROM version comes from j.d with the SystemPropertiesEx class name and
        // ro.build.display.id key. An empty result falls back to Build.DISPLAY. The log prefix
        // records which source was used, and the value is passed through AppContext.anonymize
        // before logging.
        String romVersion = j.d("com.hihonor.android.os.SystemPropertiesEx", "ro.build.display.id");
        StringBuilder romLog;
        if (TextUtils.isEmpty(romVersion)) {
            romVersion = Build.DISPLAY;
            romLog = new StringBuilder("getSystemRomVer emptyWithDisplayRomVer=");
        } else {
            romLog = new StringBuilder("getSystemRomVer romVer= ");
        }
        Logger.debug("HiAnalyticsStreamUtil", romLog.append(AppContext.anonymize(romVersion)).toString());
        streamInfo.romVersion = romVersion;
        String mcc = mccAndMnc.first;
        streamInfo.mcc = mcc;
        String mnc = mccAndMnc.second;
        streamInfo.mnc = mnc;


        AppConfig config2 = configHolder.config;
        // The package name is cached once. With no application context an empty name is cached,
        // and the lookup repeats on the next call.
        if (TextUtils.isEmpty(config2.packageName)) {
            Context applicationContext = AppContext.appContext;
            String str1 = "";
            if (applicationContext != null) {
                str1 = applicationContext.getPackageName();
            }
            config2.packageName = str1;
        }
        String packageName = config2.packageName;
        streamInfo.packageName = packageName;
        streamInfo.versionName = versionName;

        String channel;
        // Only oper, maint, diffprivacy and preins get a channel. Any other type logs a warning
        // and leaves the channel empty. A null type reaches String.concat and throws
        // NullPointerException.
        if ("oper".equals(type) || "maint".equals(type) || "diffprivacy".equals(type) || "preins".equals(type)) {
            channel = CommonUtils.getChannel(tag, type);
        } else {
            Logger.warn("GlobalDataAccess", "getChannel Invalid type: ".concat(type));
            channel = "";
        }
        streamInfo.channel = channel;

        String oaidTrackingFlag = "";
        AppRankComparator appRecord2 = ChannelUtils.getAppRecord(tag, type);
        if (appRecord2 == null) {
            Logger.info("InstanceDataAccess", StringFormatUtil.format("getOAIDTrackingFlag tag=", tag, ",type=", type, " not exist"));
        } else {
            oaidTrackingFlag = appRecord2.label;
        }
        streamInfo.oaidTrackingFlag = oaidTrackingFlag;

        String hansetBrandId = "";
        // The brand and manufacturer fields each fetch the tag's cached entry again and turn a
        // null or empty value into "".
        AppEntry hansetBrandEntry = AppConfigHolder.findCachedEntry(tag);
        if (hansetBrandEntry == null) {
            Logger.info("InstanceDataAccess", "getHansetBrandId tag=" + tag + " not exist");
        } else {
            hansetBrandId = hansetBrandEntry.handsetBrandId;
        }
        if (TextUtils.isEmpty(hansetBrandId)) {
            streamInfo.handsetBrandId = "";
        } else {
            streamInfo.handsetBrandId = hansetBrandId;
        }

        String appBrandId = "";
        AppEntry appBrandEntry = AppConfigHolder.findCachedEntry(tag);
        if (appBrandEntry == null) {
            Logger.info("InstanceDataAccess", "getAppBrandId tag=" + tag + " not exist");
        } else {
            appBrandId = appBrandEntry.appBrandId;
        }
        if (TextUtils.isEmpty(appBrandId)) {
            streamInfo.appBrandId = "";
        } else {
            streamInfo.appBrandId = appBrandId;
        }


        String handsetManufacturer = "";
        AppEntry handsetManufacturerEntry = AppConfigHolder.findCachedEntry(tag);
        if (handsetManufacturerEntry == null) {
            Logger.info("InstanceDataAccess", "getHandsetManufacturer tag=" + tag + " not exist");
        } else {
            handsetManufacturer = handsetManufacturerEntry.handsetManufacturer;
        }
        if (TextUtils.isEmpty(handsetManufacturer)) {
            streamInfo.handsetManufacturer = "";
        } else {
            streamInfo.handsetManufacturer = handsetManufacturer;
        }
        return streamInfo;
    }
}
