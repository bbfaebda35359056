/*
 * Builds one operation-log record from a Context and a Bundle, and toString formats it as a
 * pipe-separated line. The constructor resolves a device id from the static TerminalInfo cache,
 * then from preferences, then by generation, and may append a suffix. When the app's meta-data
 * sets oplog_encrypt to 1, it replaces the id with a salted SHA-256 hex digest. It then reads the
 * terminal version, the package name and a build property through reflection, and reads a
 * connection type only when the network is available. The remaining fields come straight from the
 * Bundle.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.regex.Pattern;

public final class OpLogItem {
    /**
     * Holds the resolved id, or its 64-character lowercase hex digest when encryption is on, or an
     * empty string when reading meta-data or hashing fails.
     */
    public final String deviceId;

    public final String magicVersion;

    /**
     * Left null when no network is available, and toString then appends the text null.
     */
    public String networkType;

    public final String opId;

    public final String opDetail;

    public final String packageName;

    public final String reqTime;

    public final String rspTime;

    public final String terminalVersion;

    public final String url;

    /**
     * Read from the Bundle key siteID, defaulting to 0, and handed to the formatter at the end of
     * toString.
     */
    public int siteId = 0;

    public final String error;

    public OpLogItem(Context context, Bundle bundle) {
        String getStringValue;
        // The first choice is the static cached id, provided it is non-empty, passes the validity
        // check and has at most 20 characters.
        if (!TextUtils.isEmpty(TerminalInfo.cachedDeviceId) && AccountStringUtils.isValid(TerminalInfo.cachedDeviceId)
                && TerminalInfo.cachedDeviceId.length() <= 20) {
            getStringValue = TerminalInfo.cachedDeviceId;
        } else {
            // Falls back to the stored DEVID_1 preference; a usable value is also written to the
            // shared cache under the class lock.
            getStringValue = AccountPreferences.getInstance(context).getString("DEVID_1");
            if (!TextUtils.isEmpty(getStringValue) && AccountStringUtils.isValid(getStringValue)
                    && getStringValue.length() <= 20) {
                synchronized (TerminalInfo.class) {
                    if (getStringValue == null) {
                        TerminalInfo.cachedDeviceId = "";
                    } else {
                        TerminalInfo.cachedDeviceId = getStringValue;
                    }
                }
            } else {
                // A stored value that fails the checks is logged, removed from preferences, and
                // the cache is cleared, so a later lookup does not reuse it.
                if (!TextUtils.isEmpty(getStringValue)) {
                    LogHelper.logError("TerminalInfo", "cbcDecrypter devid failed!!!");
                    AccountPreferences.getInstance(context).remove("DEVID_1");
                    TerminalInfo.cachedDeviceId = null;
                }
                // With no usable stored value, a cached id other than unknown is used; otherwise a
                // new id is generated.
                if (!TextUtils.isEmpty(TerminalInfo.cachedDeviceId) && !"unknown".equalsIgnoreCase(TerminalInfo.cachedDeviceId)) {
                    getStringValue = TerminalInfo.cachedDeviceId;
                } else {
                    getStringValue = TerminalInfo.generateDeviceId(context, 0);
                }
            }
        }
        String originalDevID = getStringValue;
        // A non-zero suffix is appended after an underscore, so id abc with suffix 2 becomes
        // abc_2; the literal NULL is left without a suffix.
        if (0 != AccountStringUtils.getSuffix() && !"NULL".equals(originalDevID)) {
            originalDevID = Strings.concat(originalDevID, "_").append(AccountStringUtils.getSuffix()).toString();
        }
        // A null or NULL id is replaced by a freshly generated one.
        if (originalDevID == null || "NULL".equals(originalDevID)) {
            originalDevID = TerminalInfo.generateDeviceId(context, 0);
        }
        try {
            // getApplicationInfo throws NameNotFoundException when the package can't be found, and
            // the handlers below turn that into an empty id.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.getInt("oplog_encrypt") == 1) {
                String saltedSuffix = ":WfDsdbGdfbhp".concat(DeviceInfo.getDeviceSalt());
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The id is joined with the fixed suffix and the device salt, and the result is
                // hashed as UTF-8 bytes.
                byte[] shaBytes = messageDigest.digest((originalDevID + saltedSuffix).getBytes("UTF-8"));
                StringBuffer stringBuffer = new StringBuffer();
                // Each byte is masked to 0 through 255 and written as two lowercase hex digits,
                // with a leading 0 as padding; byte 0x0A becomes 0a, so 32 digest bytes give 64
                // characters.
                for (int i = 0; i < shaBytes.length; i++) {
                    String hex = Integer.toHexString(shaBytes[i] & 255);
                    if (hex.length() == 1) {
                        stringBuffer.append("0");
                    }
                    stringBuffer.append(hex);
                }
                originalDevID = stringBuffer.toString();
            }
        } catch (RuntimeException e) {
            originalDevID = "";
            LogHelper.logError("OpLogItem", "RuntimeException");
        } catch (Exception e) {
            originalDevID = "";
            LogHelper.logError("OpLogItem", "Exception");
        } catch (Error error) {
            originalDevID = "";
            LogHelper.logError("OpLogItem", "Error");
        }
        this.deviceId = originalDevID;
        this.terminalVersion = TerminalInfo.getTerminalVersion();
        this.packageName = context.getPackageName();
        // Reads the system property through android.os.SystemProperties via reflection.
        String magicVersion = "";
        try {
            Object value = ReflectionUtil.invokeStaticMethod("android.os.SystemProperties", "get",
                    new Class[]{String.class, String.class}, new Object[]{"ro.build.version.magic", ""});
            // The value stays empty when the property lookup returns null or throws.
            if (value != null) {
                magicVersion = (String) value;
            }
        } catch (RuntimeException e) {
            LogHelper.logWarning("BaseUtil", "RuntimeException");
        } catch (Exception e) {
            LogHelper.logWarning("BaseUtil", "Exception");
        }
        this.magicVersion = magicVersion;
        // The network type is worked out only when a connection is available; otherwise
        // networkType stays null.
        if (SystemUtil.isNetworkAvailable(context)) {
            String netType = "Unknown";
            String[] netTypes = new String[2];
            netTypes[0] = netType;
            netTypes[1] = "Unknown";
            try {
                // A non-zero result means the permission is not granted (PERMISSION_GRANTED is 0),
                // so the type is reported as Unknown.
                if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
                    netType = "Unknown";
                } else {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    if (connectivityManager == null) {
                        netType = netTypes[0];
                    } else {
                        // Type 1 is Wi-Fi and type 0 is mobile in ConnectivityManager's constants;
                        // Wi-Fi is checked first, so it wins when both are connected.
                        NetworkInfo ni = connectivityManager.getNetworkInfo(1);
                        if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                            netType = "Wi-Fi";
                        } else {
                            ni = connectivityManager.getNetworkInfo(0);
                            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                                netType = "2G/3G/4G";
                                netTypes[0] = netType;
                                netTypes[1] = ni.getSubtypeName();
                                // A mobile connection joins the label and the subtype name with no
                                // separator, for example 2G/3G/4GLTE.
                                netType = netTypes[0] + netTypes[1];
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                // On failure the type reverts to the first array slot, which holds Unknown unless
                // the mobile label was already stored there.
                netType = netTypes[0];
            }
            this.networkType = netType;
        }
        // A missing Bundle key leaves the matching field null.
        this.opId = bundle.getString("opID");
        this.reqTime = bundle.getString("reqTime");
        this.rspTime = bundle.getString("rspTime");
        this.opDetail = bundle.getString("opDetail");
        this.url = bundle.getString("url");
        this.error = bundle.getString("error");
        this.siteId = bundle.getInt("siteID", 0);
    }

    @Override
    public String toString() {
        String str = "";
        // Field order is opId, reqTime, rspTime, networkType, an empty field, the account field,
        // error, deviceId, opDetail, a constant 0, terminalVersion, packageName, url and
        // magicVersion, followed by whatever LogFormatter adds from siteId.
        StringBuilder strBuilder = new StringBuilder("")
            .append(this.opId)
            .append("|").append(this.reqTime)
            .append("|").append(this.rspTime)
            .append("|").append(this.networkType)
            .append("||");
        // The account string is empty, so no masking is applied.
        if (!TextUtils.isEmpty(str)) {
            if (TextUtils.isEmpty(str) || !Pattern.matches("^\\s*([A-Za-z0-9_-]+(\\.\\w+)*@(\\w+\\.)+\\w+)\\s*$", str)) {
                if (!Pattern.matches("^1[0-9]{10}$", str)) {
                    LogHelper.logInfoIf("StringUtil", "handleUserAccountOther ==", true);
                }
            } else {
                LogHelper.logInfoIf("StringUtil", "handleUserAccountEmail ==", true);
                String[] mCurrentAccountArray = str.split("@");
                if (mCurrentAccountArray.length == 2) {
                    String before_str = mCurrentAccountArray[0];
                    String back_str = mCurrentAccountArray[1];
                    if (before_str.length() > 0 && back_str.length() > 0) {
                        if (before_str.length() > 6 && !TextUtils.isEmpty(before_str) && !TextUtils.isEmpty("[0-9]+") && Pattern.matches("[0-9]+", before_str)) {
                            if (before_str.length() > 8) {
                                str = before_str.substring(0, before_str.length() - 8) + "****" + before_str.substring(before_str.length() - 4) + "@" + back_str;
                            } else {
                                int length = before_str.length() - 4;
                                StringBuffer sbf = new StringBuffer();
                                for (int i = 0; i < length; i++) {
                                    sbf.append("*");
                                }
                                str = sbf.toString() + before_str.substring(before_str.length() - 4) + "@" + back_str;
                            }
                        } else if (before_str.length() > 8) {
                            str = before_str.substring(0, before_str.length() - 4) + "****@" + back_str;
                        } else if (before_str.length() > 2) {
                            str = before_str.substring(0, before_str.length() - 2) + "**@" + back_str;
                        } else {
                            int length2 = before_str.length();
                            StringBuffer sbf2 = new StringBuffer();
                            for (int i2 = 0; i2 < length2; i2++) {
                                sbf2.append("*");
                            }
                            str = sbf2.toString() + "@" + back_str;
                        }
                    }
                }
            }
        }
        strBuilder.append(str);
        return LogFormatter.format(strBuilder.append("|")
            .append(this.error).append("|")
            .append(this.deviceId).append("|")
            .append(this.opDetail).append("|")
            .append("0").append("|")
            .append(this.terminalVersion).append("|")
            .append(this.packageName).append("|")
            .append(this.url).append("|")
            .append(this.magicVersion).append("|"),
            this.siteId, "|");
    }

}
