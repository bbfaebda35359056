/*
 * Keeps Honor account records in an XML file in the app's files directory and provides one account
 * entry point, plus unrelated string, hex, file, hashing, bundle and OpenGL helpers.
 * readAccountsFromFile opens the file and hands the parser to parseAccountsFromXml, which decrypts
 * most fields with CryptoUtils; writeAccountsToFile drops invalid accounts, serializes each
 * through writeAccount, encodes the XML and stores it through PrefsStore. getAccountsByType checks
 * the bundle and environment, writes the static currentTokenType and a global callback, then
 * starts a login flow or an asynchronous status check. createProgram calls attachShader for each
 * stage before linking, and every GLES20 helper needs a current GL context on the calling thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.hihonor.cloudclient.account.AccountManager;
import com.hihonor.cloudservice.honorid.usecase.GetAccountStatusUseCase;
import com.hihonor.hianalytics.util.StreamUtils;
import com.hihonor.honorid.ThreadPoolScheduler;
import com.hihonor.honorid.UseCaseRunner;
import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DeviceInfo {
    public static final String[] HASH_ALGORITHMS = {"SHA-256", "SHA-384", "SHA-512"};
    /**
     * Written by getAccountsByType with the token type that passed the package-name check; stays
     * empty until that succeeds.
     */
    public static String currentTokenType = "";
    public static Context appContext;
    public static final TokenSymbol resume = new TokenSymbol("RESUME_TOKEN");

    /**
     * Wraps one element, which may be null, in an immutable one-element list.
     */
    public static List singletonList(Object obj) {
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    /**
     * Zero arguments return the shared EmptyList.INSTANCE; otherwise the array goes to
     * ArrayHelper.asList.
     */
    public static List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArrayHelper.asList(elements) : EmptyList.INSTANCE;
    }

    /**
     * Reads the text two characters at a time, one output byte per pair. Null or empty input gives
     * a zero-length array.
     */
    public static byte[] hexStringToBytes(String hexString) {
        byte decode;
        byte decode2;
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        String upperCase = hexString.toUpperCase(Locale.ENGLISH);
        // An odd trailing character is ignored: 5 characters give 2 bytes.
        byte[] bArr = new byte[upperCase.length() / 2];
        try {
            byte[] bytes = upperCase.getBytes("UTF-8");
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                decode = Byte.decode("" + new String(new byte[]{bytes[i2]}, "UTF-8")).byteValue();
                decode2 = Byte.decode("" + new String(new byte[]{bytes[i2 + 1]}, "UTF-8")).byteValue();
                // The first character fills the high four bits and the second is XORed into the
                // low four, so "12" gives (1 << 4) ^ 2 = 18.
                bArr[i] = (byte) ((decode2 ^ (decode << 4)) & 255);
            }
            return bArr;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            SafeLog.logError("HexUtil", "hex string 2 byte array exception : " + e.getMessage());
            return bArr;
        }
    }

    /**
     * Reads filesDir/accounts.xml and returns the parsed accounts, or an empty list when the file
     * is missing or cannot be read.
     */
    public static ArrayList readAccountsFromFile(Context context) {
        InputStream inputStream = null;
        try {
            String canonicalPath = context.getFilesDir().getCanonicalPath();
            StringBuilder stringBuilder = new StringBuilder(canonicalPath);
            stringBuilder.append("/").append("accounts.xml");
            File file = new File(stringBuilder.toString());
            // A missing file gives an empty list, not an error.
            if (!file.exists()) {
                LogHelper.logInfoIf("SDKAccountXmlImpl", " sdk filepath not exist", true);
                return new ArrayList<HonorAccount>();
            }
            inputStream = new FileInputStream(file);
            XmlPullParser newPullParser = Xml.newPullParser();
            // A null encoding lets the pull parser take the encoding from the XML declaration.
            newPullParser.setInput(inputStream, null);
            return parseAccountsFromXml(newPullParser, context);
        } catch (XmlPullParserException e) {
            LogHelper.logError("SDKAccountXmlImpl", "XmlPullParserException read xml failed!");
            return new ArrayList<HonorAccount>();
        } catch (FileNotFoundException e) {
            LogHelper.logError("SDKAccountXmlImpl", "FileNotFoundException read xml failed!");
            return new ArrayList<HonorAccount>();
        } catch (IOException e) {
            LogHelper.logError("SDKAccountXmlImpl", "IOException read xml failed!");
            return new ArrayList<HonorAccount>();
        } catch (RuntimeException e) {
            LogHelper.logError("SDKAccountXmlImpl", "RuntimeException read xml failed!");
            return new ArrayList<HonorAccount>();
        } catch (Exception e) {
            LogHelper.logError("SDKAccountXmlImpl", "Exception read xml failed!");
            return new ArrayList<HonorAccount>();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogHelper.logError("SDKAccountXmlImpl", "IOException  ");
                }
            }
        }
    }

    /**
     * Walks the pull parser events until END_DOCUMENT, filling one HonorAccount per account
     * element and adding it when the element closes.
     */
    public static ArrayList parseAccountsFromXml(XmlPullParser xmlPullParser, Context context) throws IOException, XmlPullParserException {
        LogHelper.logInfoIf("SDKAccountXmlImpl", "sdkaccount xml parseAccountsFromXml Start", true);
        int eventType = xmlPullParser.getEventType();
        ArrayList<HonorAccount> arrayList = new ArrayList<HonorAccount>();
        // One object collects child-tag values until the closing account tag, so child tags met
        // before any account tag also land in this first object.
        HonorAccount account = new HonorAccount();
        for (; XmlPullParser.END_DOCUMENT != eventType; eventType = xmlPullParser.next()) {
            String name = xmlPullParser.getName();
            if (eventType == XmlPullParser.START_TAG) {
                if ("account".equals(name)) {
                    // An empty or absent appId attribute is replaced with the app's default token
                    // type.
                    String attributeValue = xmlPullParser.getAttributeValue("", "appId");
                    if (TextUtils.isEmpty(attributeValue)) {
                        LogHelper.logDebug("SDKAccountXmlImpl", "sdk authTokenType is null");
                        attributeValue = HexUtils.getDefaultTokenType(context);
                    }
                    account.appId = attributeValue;
                } else if ("accountName".equals(name)) {
                    // nextText returns the element text and leaves the parser on the matching
                    // END_TAG, so the loop's next() moves on to the following tag.
                    account.accountName = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("userId".equals(name)) {
                    account.userId = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("deviceId".equals(name)) {
                    account.deviceId = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("subDeviceId".equals(name)) {
                    account.subDeviceId = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("deviceType".equals(name)) {
                    // deviceType, accountType and siteId are read as stored, without decryption,
                    // matching how writeAccount writes them.
                    account.deviceType = xmlPullParser.nextText();
                } else if ("serviceToken".equals(name)) {
                    account.serviceToken = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("siteId".equals(name)) {
                    // If parsing fails, siteId keeps whatever value the new HonorAccount already
                    // holds and parsing continues.
                    try {
                        account.siteId = Integer.parseInt(xmlPullParser.nextText());
                    } catch (NumberFormatException e) {
                        LogHelper.logWarn("SDKAccountXmlImpl", "NumberFormatException: read accounts.xml parseInt error");
                    } catch (Exception e2) {
                        LogHelper.logWarn("SDKAccountXmlImpl", "sdk read accounts.xml parseInt error");
                    }
                } else if ("accountType".equals(name)) {
                    account.accountType = xmlPullParser.nextText();
                } else if ("loginUserName".equals(name)) {
                    account.loginUserName = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("countryIsoCode".equals(name)) {
                    account.countryIsoCode = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("serviceCountryCode".equals(name)) {
                    account.serviceCountryCode = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("uuid".equals(name)) {
                    account.uuid = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                } else if ("as_server_domain".equals(name)) {
                    String decrypt = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                    // Domains are checked after decryption; a value rejected by isValidDomain is
                    // stored as "".
                    if (!HexUtils.isValidDomain(decrypt)) {
                        decrypt = "";
                    }
                    account.asServerDomain = decrypt;
                } else if ("cas_server_domain".equals(name)) {
                    String decrypt2 = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                    if (!HexUtils.isValidDomain(decrypt2)) {
                        decrypt2 = "";
                    }
                    account.casServerDomain = decrypt2;
                } else if ("siteDomain".equals(name)) {
                    String decrypt3 = CryptoUtils.decrypt(context, xmlPullParser.nextText());
                    if (!HexUtils.isValidDomain(decrypt3)) {
                        decrypt3 = "";
                    }
                    account.siteDomain = decrypt3;
                } else if ("homeZone".equals(name)) {
                    try {
                        // Unlike siteId, homeZone is decrypted before parsing, since writeAccount
                        // always encrypts it.
                        account.homeZone = Integer.parseInt(CryptoUtils.decrypt(context, xmlPullParser.nextText()));
                    } catch (NumberFormatException e) {
                        LogHelper.logWarn("SDKAccountXmlImpl", "NumberFormatException: read accounts.xml parseInt error");
                    } catch (Exception e2) {
                        LogHelper.logWarn("SDKAccountXmlImpl", "sdk read accounts.xml parseInt error");
                    }
                }
            } else if (eventType == XmlPullParser.END_TAG && "account".equals(name)) {
                LogHelper.logInfoIf("SDKAccountXmlImpl", "parseAccountsFromXml add account:", true);
                arrayList.add(account);
                account = new HonorAccount();
            }
        }
        return arrayList;
    }

    /**
     * Builds the JSON payload for an event: the given map converted by JsonMapper, or an empty
     * object when the map is null.
     */
    public static JSONObject buildEventContent(String eventName, long duration, LinkedHashMap event, String tag) {
        JSONObject jSONObject;
        if (event == null) {
            jSONObject = new JSONObject();
        } else {
            jSONObject = JsonMapper.toJson(event, false);
        }
        try {
            // The duration field is added only for the "OnPause" tag; "_activity_name" is added in
            // every case.
            if ("OnPause".equals(tag)) {
                jSONObject.put("_event_duration", duration);
            }
            jSONObject.put("_activity_name", eventName);
        } catch (JSONException e) {
            Logger2.log("ThreadUtil", "getEventContent(): JSONException");
        }
        return jSONObject;
    }

    /**
     * Rewrites the stored account list; if no valid account remains, nothing is written.
     */
    public static void writeAccountsToFile(Context context, ArrayList arrayList, boolean needEncrypt) {
        if (arrayList != null && !arrayList.isEmpty()) {
            ArrayList<HonorAccount> arrayList2 = new ArrayList<HonorAccount>();
            Iterator<HonorAccount> it = arrayList.iterator();
            while (it.hasNext()) {
                HonorAccount next = it.next();
                // Accounts that fail isAccountValid are gathered first, then removed in one step.
                if (!HexUtils.isAccountValid(next)) {
                    arrayList2.add(next);
                }
            }
            try {
                if (!arrayList2.isEmpty() && arrayList.containsAll(arrayList2)) {
                    // This removes entries from the caller's own list, so the list passed in
                    // shrinks as a side effect.
                    arrayList.removeAll(arrayList2);
                }
            } catch (Exception e) {
                LogHelper.logError("SDKAccountXmlImpl", "Exception");
            }
        } else {
            arrayList = null;
        }
        // Reached with null for null or empty input, or with an empty list when every account was
        // invalid; only a log line is produced.
        if (arrayList == null || arrayList.isEmpty()) {
            LogHelper.logInfoIf("SDKAccountXmlImpl", "write accounts into file error", true);
            return;
        }

        XmlSerializer newSerializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        try {
            newSerializer.setOutput(stringWriter);
            newSerializer.startDocument("UTF-8", true);
            newSerializer.startTag("", "accounts");
            // The size attribute counts accounts after filtering: 3 passed with 1 invalid gives
            // size="2".
            newSerializer.attribute("", "size", "" + arrayList.size());
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                writeAccount(context, (HonorAccount) it2.next(), needEncrypt, newSerializer);
            }
            newSerializer.endTag("", "accounts");
            newSerializer.endDocument();
            StringBuilder stringBuilder = new StringBuilder();
            String canonicalPath = context.getFilesDir().getCanonicalPath();
            stringBuilder.append(canonicalPath);
            stringBuilder.append("/");
            // The whole serialized XML goes through encodeContent before PrefsStore.writeFile
            // stores it under the files directory path.
            String encodeContent = HexUtils.encodeContent(stringWriter.toString());
            boolean writeFile = PrefsStore.writeFile(stringBuilder.toString(), encodeContent);
            LogHelper.logInfoIf("SDKAccountXmlImpl", "write accounts into file :" + writeFile, true);
            // The encryption version is recorded, both in the static field and in preferences,
            // only when encryption was requested and the write reported success.
            if (needEncrypt && writeFile) {
                PrefsStore.encryptVersion = "3";
                PrefsStore.putString(context, "encryptversion", PrefsStore.encryptVersion);
            }
        } catch (IllegalArgumentException e) {
            LogHelper.logError("SDKAccountXmlImpl", "IllegalArgumentException write accounts failed!");
        } catch (IllegalStateException e) {
            LogHelper.logError("SDKAccountXmlImpl", "IllegalStateException write accounts failed!");
        } catch (IOException e) {
            LogHelper.logError("SDKAccountXmlImpl", "IOException write accounts failed!");
        } catch (RuntimeException e) {
            LogHelper.logError("SDKAccountXmlImpl", "RuntimeException write accounts failed!");
        } catch (Exception e) {
            LogHelper.logError("SDKAccountXmlImpl", "Exception write accounts failed!");
        } finally {
            try {
                stringWriter.close();
            } catch (IOException e) {
                LogHelper.logError("SDKAccountXmlImpl", "IOException ");
            }
        }
    }

    /**
     * Writes the text to the file in Encodings.CHARSET, replacing any previous content; a null
     * text writes nothing.
     */
    public static void saveInfoToFile(File file, String info) {
        if (info == null) {
            Logger2.log("FileUtils", "saveInfoToFile info null");
            return;
        }
        byte[] bytes = info.getBytes(Encodings.CHARSET);
        if (bytes == null) {
            Logger2.log("FileUtils", "saveDataToFile empty data");
            return;
        }
        FileOutputStream outputStream = null;
        try {
            // FileOutputStream without append truncates an existing file before writing.
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            Logger2.log("FileUtils", "saveDataToFile failE=" + AppContext.formatException(e));
        } finally {
            // closeQuiet runs whether or not the write failed; write errors are only logged.
            CommonUtils.closeQuiet(outputStream);
        }
    }

    // Replaces part of the trimmed text with asterisks; how much is hidden depends on its length.
    public static String maskString(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String trimmed = text.trim();
        int length = trimmed.length();
        int maskCount;
        if (TextUtils.isEmpty(trimmed)) {
            maskCount = 0;
        } else {
            maskCount = trimmed.trim().length();
            // Up to 3 characters are all masked; longer text masks (int)(n * 0.34) + 1, so 5
            // characters mask 2 and 12 characters mask 5.
            if (maskCount > 3) {
                maskCount = (int) (maskCount * 0.34) + 1;
            }
        }
        StringBuffer maskBuffer = new StringBuffer();
        for (int i = 0; i < maskCount; i++) {
            maskBuffer.append("*");
        }
        String mask = maskBuffer.toString();
        // Lengths 1 to 3 keep nothing visible: "abc" becomes "***".
        if (length < 4) {
            return trimmed.substring(0, trimmed.length() - maskCount) + mask;
        }
        // Lengths 4 to 6 keep the last character: "abcde" masks 2 and becomes "ab**e".
        if (length <= 6) {
            String prefix = trimmed.substring(0, trimmed.length() - maskCount - 1);
            return prefix + mask + trimmed.substring(length - 1);
        }
        // Lengths 7 to 10 keep the last three: "abcdefgh" masks 3 and becomes "ab***fgh".
        if (length <= 10) {
            return trimmed.substring(0, trimmed.length() - maskCount - 3) + mask + trimmed.substring(length - 3);
        }
        // Lengths 11 to 20 keep the last five; 12 characters give 2 shown, 5 stars, then the last
        // 5.
        if (length <= 20) {
            String prefix = trimmed.substring(0, trimmed.length() - maskCount - 5);
            return prefix + mask + trimmed.substring(length - 5);
        }
        // Over 20 characters the computed mask count is not used: the first 4 and last 4 stay and
        // everything between becomes stars, so 24 characters give 16 stars.
        StringBuilder builder = new StringBuilder().append(trimmed.substring(0, 4));
        int middleCount = length - 8;
        StringBuffer middleMask = new StringBuffer();
        for (int i = 0; i < middleCount; i++) {
            middleMask.append("*");
        }
        return builder.append(middleMask.toString()).append(trimmed.substring(length - 4)).toString();
    }

    /**
     * Writes one account element under the serializer's current position; a null account writes
     * nothing, so the caller's size attribute can then overcount.
     */
    public static void writeAccount(Context context, HonorAccount honorAccount, boolean needEncrypt, XmlSerializer xmlSerializer) throws IOException {
        LogHelper.logInfoIf("SDKAccountXmlImpl", "SDKAccountXmlImpl start.", true);
        if (honorAccount == null) {
            LogHelper.logError("SDKAccountXmlImpl", "account is null.");
            return;
        }
        String encrypt;
        xmlSerializer.startTag("", "account");
        // appId goes out as an attribute, which is where parseAccountsFromXml reads it.
        xmlSerializer.attribute("", "appId", honorAccount.appId);
        String str = honorAccount.accountName;
        // needEncrypt governs accountName, userId, deviceId, subDeviceId, serviceCountryCode and
        // uuid; the other encrypted fields below ignore it.
        if (needEncrypt) {
            encrypt = CryptoUtils.encrypt(context, str);
        } else {
            encrypt = str;
        }
        PrefsStore.writeTag(xmlSerializer, "accountName", encrypt);
        str = honorAccount.userId;
        if (needEncrypt) {
            encrypt = CryptoUtils.encrypt(context, str);
        } else {
            encrypt = str;
        }
        PrefsStore.writeTag(xmlSerializer, "userId", encrypt);
        str = honorAccount.deviceId;
        if (needEncrypt) {
            encrypt = CryptoUtils.encrypt(context, str);
        } else {
            encrypt = str;
        }
        // deviceId and subDeviceId are written as "" when null, whether the value came from the
        // account or from encrypt.
        if (encrypt == null) {
            encrypt = "";
        }
        PrefsStore.writeTag(xmlSerializer, "deviceId", encrypt);
        str = honorAccount.subDeviceId;
        if (needEncrypt) {
            encrypt = CryptoUtils.encrypt(context, str);
        } else {
            encrypt = str;
        }
        if (encrypt == null) {
            encrypt = "";
        }
        PrefsStore.writeTag(xmlSerializer, "subDeviceId", encrypt);
        str = honorAccount.deviceType;
        if (str == null) {
            str = "";
        }
        PrefsStore.writeTag(xmlSerializer, "deviceType", str);
        // serviceToken, loginUserName and countryIsoCode are encrypted whatever needEncrypt says,
        // and the parser always decrypts them.
        PrefsStore.writeTag(xmlSerializer, "serviceToken", CryptoUtils.encrypt(context, honorAccount.serviceToken));
        PrefsStore.writeTag(xmlSerializer, "loginUserName", CryptoUtils.encrypt(context, honorAccount.loginUserName));
        PrefsStore.writeTag(xmlSerializer, "countryIsoCode", CryptoUtils.encrypt(context, honorAccount.countryIsoCode));
        // siteId is written as plain decimal text, which the parser reads back with
        // Integer.parseInt.
        PrefsStore.writeTag(xmlSerializer, "siteId", "" + honorAccount.siteId);
        str = honorAccount.accountType;
        if (str == null) {
            str = "";
        }
        PrefsStore.writeTag(xmlSerializer, "accountType", str);
        if (TextUtils.isEmpty(honorAccount.serviceCountryCode)) {
            str = "";
        } else {
            str = honorAccount.serviceCountryCode;
        }
        if (needEncrypt) {
            str = CryptoUtils.encrypt(context, str);
        }
        PrefsStore.writeTag(xmlSerializer, "serviceCountryCode", str == null ? "" : str);
        str = honorAccount.uuid;
        if (needEncrypt) {
            str = CryptoUtils.encrypt(context, str);
        }
        PrefsStore.writeTag(xmlSerializer, "uuid", str == null ? "" : str);
        str = honorAccount.asServerDomain;
        // Domains are encrypted only when non-empty, regardless of needEncrypt; an empty domain is
        // written as "" and decrypted back by the parser.
        if (!TextUtils.isEmpty(str)) {
            str = CryptoUtils.encrypt(context, str);
        }
        PrefsStore.writeTag(xmlSerializer, "as_server_domain", TextUtils.isEmpty(str) ? "" : str);
        str = honorAccount.casServerDomain;
        if (!TextUtils.isEmpty(str)) {
            str = CryptoUtils.encrypt(context, str);
        }
        PrefsStore.writeTag(xmlSerializer, "cas_server_domain", TextUtils.isEmpty(str) ? "" : str);
        String str2 = honorAccount.siteDomain;
        if (!TextUtils.isEmpty(str2)) {
            str2 = CryptoUtils.encrypt(context, str2);
        }
        PrefsStore.writeTag(xmlSerializer, "siteDomain", TextUtils.isEmpty(str2) ? "" : str2);
        // homeZone is turned into text and then always encrypted; the parser reverses this with
        // decrypt followed by parseInt.
        PrefsStore.writeTag(xmlSerializer, "homeZone", "" + CryptoUtils.encrypt(context, "" + honorAccount.homeZone));
        str = honorAccount.lastUpdateTime;
        // A null lastUpdateTime is written as "0", not "".
        if (str == null) {
            str = "0";
        }
        PrefsStore.writeTag(xmlSerializer, "lastUpdateTime", TextUtils.isEmpty(str) ? "" : str);
        xmlSerializer.endTag("", "account");
    }

    /**
     * Two lowercase hex digits per byte in array order; null or empty input gives "".
     */
    public static String bytesToHex(byte[] bArr) {
        if (bArr != null) {
            if (bArr.length != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < bArr.length; i++) {
                    // Masking with 255 stops sign extension, so -1 gives "ff" instead of
                    // "ffffffff", and 10 gives "a", padded to "0a" below.
                    String toHexString = Integer.toHexString(bArr[i] & 255);
                    if (toHexString.length() == 1) {
                        stringBuilder.append('0');
                    }
                    stringBuilder.append(toHexString);
                }
                return stringBuilder.toString();
            }
        }
        return "";
    }

    /**
     * Reads the whole file into memory and decodes it with Encodings.CHARSET, the charset
     * saveInfoToFile writes with; any IOException gives "".
     */
    public static String readInfoFromFile(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // chunk receives each read; content accumulates the bytes and grows when a chunk does
            // not fit.
            byte[] content = new byte[1024];
            byte[] chunk = new byte[1024];
            int total = 0;
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1L) {
                    break;
                }
                if (read <= 0) {
                    continue;
                }
                if (content.length - total >= read) {
                    System.arraycopy(chunk, 0, content, total, read);
                } else {
                    // Addition binds tighter than the shift, so the new size is (content.length +
                    // read) * 2: with 1024 bytes held and 1024 more read, the buffer becomes 4096.
                    byte[] grown = new byte[content.length + read << 1];
                    System.arraycopy(content, 0, grown, 0, total);
                    System.arraycopy(chunk, 0, grown, total, read);
                    content = grown;
                }
                total += read;
            }
            // An empty file returns "" directly.
            if (total == 0) {
                return "";
            }
            byte[] result;
            if (total <= 0) {
                result = new byte[0];
            } else {
                result = new byte[total];
                System.arraycopy(content, 0, result, 0, total);
            }
            Charset charset = Encodings.CHARSET;
            return new String(result, charset);
        } catch (IOException e) {
            Logger2.log("FileUtils", "getInfoFromFile failE=" + AppContext.formatException(e));
            return "";
        } finally {
            CommonUtils.closeQuiet(inputStream);
        }
    }

    // Murmur3 hash mixing step.
    public static int mixHash(int i) {
        return (int) (((long) Integer.rotateLeft((int) (((long) i) * -862048943), 15)) * 461845907);
    }

    /**
     * A null object hashes as 0, and mixHash(0) is 0 because multiplying and rotating zero stays
     * zero.
     */
    public static int hashCodeOf(@NullableDecl Object obj) {
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    public static int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        // Always throws; callers use it when an index counter would pass Integer.MAX_VALUE.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Reads a bundled asset as a string through StreamUtils.readString; returns null for an empty
     * name, a missing app context or any failure while reading.
     */
    public static String loadAssetFileContent(String name) {
        String str = null;
        if (TextUtils.isEmpty(name)) {
            str = "loadAssetFileContent illegal fileName=" + name;
        } else {
            Context context = AppContext.getContext();
            if (context != null) {
                InputStream inputStream = null;
                String content;
                try {
                    inputStream = context.getResources().getAssets().open(name);
                    content = StreamUtils.readString(inputStream);
                } catch (Throwable th) {
                    try {
                        Logger2.log("FileUtils", "loadAssetFileContent failWithEx=" + AppContext.formatException(th));
                    } finally {
                        CommonUtils.closeQuiet(inputStream);
                    }
                    return null;
                }
                CommonUtils.closeQuiet(inputStream);
                return content;
            }
            str = "loadAssetFileContent context null";
        }
        Logger2.log("FileUtils", str);
        return null;
    }

    /**
     * Returns the parsed value, or null when the text is null, not a decimal integer or out of int
     * range: "12" gives 12, "1.5" and "99999999999" give null.
     */
    public static Integer parseIntOrNull(String str) {
        Object obj;
        try {
            obj = Result.constructor_impl(str != null ? Integer.valueOf(Integer.parseInt(str)) : null);
        } catch (Throwable th) {
            obj = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // The Result holds either the value or a wrapped failure; a failure is turned into null
        // instead of being thrown.
        return (Integer) (Result.isFailure_impl(obj) ? null : obj);
    }

    /**
     * Same as parseIntOrNull but with long range, so "99999999999" parses here.
     */
    public static Long parseLongOrNull(String str) {
        Object obj;
        try {
            obj = Result.constructor_impl(str != null ? Long.valueOf(Long.parseLong(str)) : null);
        } catch (Throwable th) {
            obj = Result.constructor_impl(ResultKt.createFailure(th));
        }
        return (Long) (Result.isFailure_impl(obj) ? null : obj);
    }

    /**
     * Returns the nickname unchanged unless it is non-empty, the channel passes isValidChannel and
     * the serializer rejects the text with IllegalArgumentException.
     */
    public static String replaceInvalidName(String nickName, String loginChannel) {
        if (!(TextUtils.isEmpty(nickName) || !HexUtils.isValidChannel(loginChannel))) {
            // This serializer has no output set; it is used only to see whether text() accepts the
            // nickname.
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                newSerializer.text(nickName);
            } catch (IllegalArgumentException e) {
                LogHelper.logWarn("StringUtil", "IllegalArgumentException ");
                // A rejected name is replaced by a prefix picked from the channel code plus six
                // random digits; an unlisted channel such as "9" gives something like
                // "ThirdName042517".
                if ("7".equals(loginChannel)) {
                    StringBuffer stringBuffer = new StringBuffer("QQ");
                    stringBuffer.append(randomSixDigits());
                    return stringBuffer.toString();
                } else if ("4".equals(loginChannel)) {
                    StringBuffer stringBuffer2 = new StringBuffer("Sina");
                    stringBuffer2.append(randomSixDigits());
                    return stringBuffer2.toString();
                } else if ("22".equals(loginChannel)) {
                    StringBuffer stringBuffer3 = new StringBuffer("Weixin");
                    stringBuffer3.append(randomSixDigits());
                    return stringBuffer3.toString();
                } else {
                    StringBuffer stringBuffer4 = new StringBuffer("ThirdName");
                    stringBuffer4.append(randomSixDigits());
                    return stringBuffer4.toString();
                }
            } catch (IllegalStateException e2) {
                // Other exceptions only log, and the original nickname is returned below.
                LogHelper.logWarn("StringUtil", "IllegalStateException  ");
            } catch (IOException e3) {
                LogHelper.logWarn("StringUtil", "IOException ");
            } catch (Exception e4) {
                LogHelper.logWarn("StringUtil", "Exception  ");
            }
        }
        return nickName;
    }

    /**
     * A missing key gives ""; a present key goes through getString, which can still throw
     * JSONException.
     */
    public static String getStringOrEmpty(JSONObject jSONObject, String str) throws JSONException {
        return jSONObject.has(str) ? jSONObject.getString(str) : "";
    }

    /**
     * Compiles source as a shader of the given type and attaches it to program, logging the
     * compile log together with the source when the status read back is not 1.
     */
    public static void attachShader(int type, int program, String source) {
        int glCreateShader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        int[] iArr = new int[]{0};
        GLES20.glGetShaderiv(glCreateShader, 35713, iArr, 0);
        if (iArr[0] != 1) {
            String glGetShaderInfoLog = GLES20.glGetShaderInfoLog(glCreateShader);
            int capacity = LengthUtil.lengthWithOffset(source, LengthUtil.lengthWithOffset(glGetShaderInfoLog, 10));
            Log.e("GlUtil", new StringBuilder(capacity).append(glGetShaderInfoLog).append(", source: ").append(source).toString());
        }
        // The shader is attached even if compilation failed; the failure then shows up only at
        // link time.
        GLES20.glAttachShader(program, glCreateShader);
        // Deleting right after attaching is allowed in GL: the shader object is only flagged and
        // stays usable while it is attached to the program.
        GLES20.glDeleteShader(glCreateShader);
        checkGlError();
    }

    /**
     * The text checked is the literal "", so the first branch always returns ""; the loop below
     * would raise each character code by 2.
     */
    public static String shiftString() {
        if (TextUtils.isEmpty("")) {
            return "";
        }
        char[] toCharArray = "".toCharArray();
        int i = 0;
        char[] cArr = new char[toCharArray.length];
        for (char c : toCharArray) {
            cArr[i] = (char) (c + 2);
            i++;
        }
        return new String(cArr);
    }

    /**
     * Lowercases only A to Z and returns the same instance when there is nothing to change.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                // The copy is made only at the first uppercase letter, and conversion continues
                // from there: "abC" becomes "abc". XOR with 32 turns 'A' (65) into 'a' (97).
                char[] toCharArray = str.toCharArray();
                while (i < length) {
                    char c = toCharArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        toCharArray[i] = (char) (c ^ 32);
                    }
                    i++;
                }
                return String.valueOf(toCharArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toLowerCaseAscii for a to z: the input comes back as is when it has no lowercase
     * letter.
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] toCharArray = str.toCharArray();
                while (i < length) {
                    char c = toCharArray[i];
                    if (c >= 'a' && c <= 'z') {
                        toCharArray[i] = (char) (c ^ 32);
                    }
                    i++;
                }
                return String.valueOf(toCharArray);
            }
        }
        return str;
    }

    /**
     * Six independent digits from 0 to 9 from the shared RandomSource, leading zeros kept, for
     * example "007341".
     */
    public static String randomSixDigits() {
        Random random = RandomSource.getRandom();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            stringBuilder.append(random.nextInt(10));
        }
        return stringBuilder.toString();
    }

    /**
     * Treats two bundles as the same page request when their page and page-size values match, with
     * -1 standing for a missing key.
     */
    public static boolean isSamePageBundle(Bundle bundle, Bundle bundle2) {
        boolean z = true;
        if (bundle == bundle2) {
            return true;
        }
        // A null bundle equals a bundle that has neither key; two nulls were already handled by
        // the identity check.
        if (bundle == null) {
            if (!(bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)) {
                z = false;
            }
            return z;
        } else if (bundle2 == null) {
            if (!(bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1)) {
                z = false;
            }
            return z;
        } else if (bundle.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1)) {
            return z;
        } else {
            return false;
        }
    }

    /**
     * One null string equals a blank one: null and "  " are equal. Two non-null strings compare
     * exactly, so "" and " " are not.
     */
    public static boolean equalsIgnoreBlank(String str, String str2) {
        if (str == null && str2 == null) {
            return true;
        }
        if (!(str == null || str2 == null)) {
            return str.equals(str2);
        }
        if (str == null) {
            return str2.trim().length() == 0;
        } else {
            return str.trim().length() == 0;
        }
    }

    /**
     * Deletes a file or a directory tree; returns true for null or a path that does not exist.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return true;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File child : listFiles) {
                // Child results are ignored; if a child remains, the final delete of the directory
                // fails and false is returned.
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * glGetError reports one pending error per call, so the loop logs each one until it returns 0.
     */
    public static void checkGlError() {
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError != 0) {
                String toString = String.valueOf(GLU.gluErrorString(glGetError));
                Log.e("GlUtil", toString.length() != 0 ? "glError ".concat(toString) : new String("glError "));
            } else {
                return;
            }
        }
    }

    /**
     * With no pending cause, close errors propagate; with a cause, a close error is added to it as
     * suppressed so the first failure is not hidden.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable th) {
                    CommonUtils.addSuppressed(cause, th);
                }
            }
        }
    }

    /**
     * Picks a power-of-two table size for expectedSize entries: with loadFactor 1.0, 5 entries
     * give 8 while 4 give 4; with 0.75, 3 entries give 4.
     */
    public static int hashTableSize(double loadFactor, int expectedSize) {
        // Sizes below 2 are raised to 2, so the result is at least 2.
        int max = Math.max(expectedSize, 2);
        int highestOneBit = Integer.highestOneBit(max);
        if (max > (int) (loadFactor * highestOneBit)) {
            int doubled = highestOneBit << 1;
            // Shifting 1 << 30 left wraps to a negative number, so the size is capped at
            // 1073741824.
            return doubled <= 0 ? 1073741824 : doubled;
        }
        return highestOneBit;
    }

    /**
     * Creates a program, attaches the vertex stage and then the fragment stage through
     * attachShader, links it and returns the handle.
     */
    public static int createProgram(String vertexShader, String fragmentShader) {
        int glCreateProgram = GLES20.glCreateProgram();
        checkGlError();
        attachShader(35633, glCreateProgram, vertexShader);
        attachShader(35632, glCreateProgram, fragmentShader);
        GLES20.glLinkProgram(glCreateProgram);
        int[] iArr = new int[]{0};
        GLES20.glGetProgramiv(glCreateProgram, 35714, iArr, 0);
        // A failed link is only logged; the handle is still returned and the caller must check it
        // itself.
        if (iArr[0] != 1) {
            String programLog = String.valueOf(GLES20.glGetProgramInfoLog(glCreateProgram));
            Log.e("GlUtil", programLog.length() != 0 ? "Unable to link shader program: \n".concat(programLog)
                    : new String("Unable to link shader program: \n"));
        }
        checkGlError();
        return glCreateProgram;
    }

    public static FloatBuffer toFloatBuffer(float[] fArr) {
        // Allocates a direct buffer of 4 bytes per float in native byte order, copies the array,
        // then flips so reading starts at index 0 and stops at the array length.
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(fArr)).flip();
    }

    /**
     * Returns the distance from point (f, f2) to the farthest corner of the rectangle from (0,0)
     * to (f3,f4): for (0,0) in a 3 by 4 rectangle the corners are 0, 3, 5 and 4 away, giving 5.
     */
    public static float maxDistance(float f, float f2, float f3, float f4) {
        float f5;
        float hypot = (float) Math.hypot((double) (0.0f - f), (double) (0.0f - f2));
        float hypot2 = (float) Math.hypot((double) (f3 - f), (double) (0.0f - f2));
        float hypot3 = (float) Math.hypot((double) (f3 - f), (double) (f4 - f2));
        float hypot4 = (float) Math.hypot((double) (0.0f - f), (double) (f4 - f2));
        // Strict comparisons send ties to the later corner; the value is the same either way.
        if (hypot > hypot2 && hypot > hypot3 && hypot > hypot4) {
            f5 = hypot;
        } else if (hypot2 > hypot3 && hypot2 > hypot4) {
            f5 = hypot2;
        } else if (hypot3 > hypot4) {
            f5 = hypot3;
        } else {
            f5 = hypot4;
        }
        return f5;
    }

    /**
     * Compares strings ignoring case for ASCII letters only; other characters must match exactly.
     */
    public static boolean equalsIgnoreCaseAscii(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                // Offset of the lower-cased letter from 'a'; only letters may differ in case.
                char letterIndex = (char) ((charAt | 0x20) - 97);
                // 'A' and 'a' both map to offset 0 and pass. '@' and '`' map to the same value,
                // but offset -1 wraps to 65535 as a char, fails the bound and returns false.
                if (letterIndex >= '\u001a' || letterIndex != (char) ((charAt2 | 0x20) - 97)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Entry point: checks the environment and bundle, then either reports an ErrorStatus through
     * callback or starts a login or account-status flow.
     */
    public static void getAccountsByType(Context context, String tokenType, Bundle bundle, AccountManager.Callback callback) {
        Object lock = CloudAccountState.lock;
        // The logger is rebuilt from this context on each call, under both class locks.
        synchronized (CloudAccountState.class) {
            synchronized (LogHelper.class) {
                LogHelper.logger = LoggerFactory.createLogger(context);
            }
        }
        LogHelper.logInfoIf("CloudAccountImpl", "getAccountsByType call : " + context.getPackageName() + " ,level : 1", true);
        int index = 0;
        // A missing loginChannel reads as 0, which is rejected later with status 12.
        int loginChannel = bundle.getInt("loginChannel", 0);
        String imei = DeviceIdProvider.getImei(context, 0);
        String transId;
        // The transaction id is the hex SHA-256 of the IMEI joined with a salt; an empty IMEI or
        // the text "NULL" gives null instead.
        if (!TextUtils.isEmpty(imei) && !"NULL".equals(imei)) {
            String content = Preconditions2.concat(imei, HexUtils.getTransIdSalt());
            boolean empty = TextUtils.isEmpty(content);
            transId = "";
            if (!empty && !TextUtils.isEmpty("SHA-256")) {
                String[] algorithms = HashConstants.SAFE_ALGORITHMS;
                // Scans the first three entries of SAFE_ALGORITHMS for "SHA-256"; if none matches,
                // or hashing throws, transId stays "".
                while (true) {
                    if (index >= 3) {
                        LogHelper.logWarn("SHA256", "algorithm is not safe or legal");
                        break;
                    }
                    if (algorithms[index].equals("SHA-256")) {
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA-256");
                            instance.update(content.getBytes("UTF-8"));
                            transId = HexUtils.toHexString(instance.digest());
                            break;
                        } catch (UnsupportedEncodingException e) {
                            LogHelper.logWarn("SHA256", "Error in generate SHA UnsupportedEncodingException");
                            break;
                        } catch (NoSuchAlgorithmException e) {
                            LogHelper.logWarn("SHA256", "Error in generate SHA NoSuchAlgorithmException");
                            break;
                        }
                    }
                    index++;
                }
            } else {
                LogHelper.logWarn("SHA256", "content or algorithm is null.");
            }
        } else {
            LogHelper.logInfoIf("BaseUtil", "TransID get imei is null", true);
            transId = null;
        }
        // A null transId is left out of the bundle; an empty one is still stored.
        if (transId != null) {
            bundle.putString("bundle_key_transid", transId);
        }
        SafeLog.report(context, bundle, 907114505, 100, "getAccountsByType entry", tokenType, transId, "api_entry");
        // Checks run in order: Honor account usable (else 33), Honor ID installed (else 34), then
        // loginChannel and token type; only the first failing check reports.
        if (!HexUtils.isHonorAccountUsable(context)) {
            LogHelper.logInfoIf("CloudAccountImpl", "can not use honor id checkIsUseHonorAccount", true);
            callback.onResult(new ErrorStatus(33, "honor id is not exit"));
            SafeLog.report(context, bundle, 907114505, 33, "can not use honor id checkIsUseHonorAccount", tokenType, transId, "");
        } else if (!HexUtils.isHonorIdInstalled(context)) {
            LogHelper.logInfoIf("CloudAccountImpl", "honor id is not exit", true);
            callback.onResult(new ErrorStatus(34, "honor id is not exit"));
            SafeLog.report(context, bundle, 907114505, 34, "honor id is not exit", tokenType, transId, "");
        } else {
            synchronized (CallbackHolder.class) {
                // The callback is kept globally before later checks, so it stays set even when a
                // later check fails.
                CallbackHolder.callback = callback;
                LogHelper.logInfoIf("", "setHandler, mHandler is ", true);
            }
            if (loginChannel == 0) {
                LogHelper.logInfoIf("CloudAccountImpl", "loginChannel can't be null!", true);
                callback.onResult(new ErrorStatus(12, "loginChannel can't be null!"));
                SafeLog.report(context, bundle, 907114505, 12, "loginChannel can't be null!", tokenType, transId, "");
            } else {
                String type;
                // An empty tokenType falls back to the app's default token type, which must then
                // equal the package name.
                if (TextUtils.isEmpty(tokenType)) {
                    type = HexUtils.getDefaultTokenType(context);
                } else {
                    type = tokenType;
                }
                if (!context.getPackageName().equals(type)) {
                    callback.onResult(new ErrorStatus(12, "tokenType is not the same as package name"));
                    SafeLog.report(context, bundle, 907114505, 12, "tokenType is not the same as package name", type,
                            bundle.getString("bundle_key_transid", ""), "");
                    LogHelper.logInfoIf("CloudAccountImpl", "checkTokenTypeHasAccess is false", true);
                    SafeLog.report(context, bundle, 907114505, 6000, "The incoming package name is inconsistent", tokenType, transId, "");
                } else {
                    if (bundle.getBoolean("chooseWindow")) {
                        bundle.remove("chooseWindow");
                    }
                    // These updates happen only after every check has passed.
                    currentTokenType = type;
                    OpLogStore.getInstance(context).loginChannel = String.valueOf(loginChannel);
                    String string = bundle.getString("bundle_key_transid", "");
                    LogHelper.logInfoIf("APKCloudAccountImpl", "getAccountsByType use the apk", true);
                    boolean isAidl = bundle.getBoolean("AIDL");
                    bundle.putString("", "1");
                    boolean hasSimNumber = !TextUtils.isEmpty(HexUtils.getSimNumber(context));
                    LogHelper.logInfoIf("APKCloudAccountImpl", "" + isAidl + "_" + hasSimNumber, true);
                    // Only an AIDL request on a device with a SIM number can take the status-check
                    // path; otherwise login is launched directly.
                    if (isAidl && hasSimNumber) {
                        boolean checkSimStatus = bundle.getBoolean("check_sim_status");
                        LogHelper.logInfoIf("APKCloudAccountImpl", "css:" + checkSimStatus, true);
                        if (checkSimStatus) {
                            // The status check runs on the shared thread pool, and
                            // AccountStatusCallback gets the same bundle, type, transId and
                            // callback to continue the flow.
                            AccountStatusCallback statusCallback = new AccountStatusCallback(context, bundle, type, string, callback);
                            UseCaseRunner runner = new UseCaseRunner(ThreadPoolScheduler.getInstance());
                            GetAccountStatusUseCase useCase = new GetAccountStatusUseCase();
                            useCase.context = context;
                            runner.execute(useCase, new GetAccountStatusUseCase.RequestValues(), statusCallback);
                        } else {
                            LoginLauncher.launchForResult(context, bundle, callback, type, string);
                        }
                    } else {
                        // Without AIDL or a SIM number the login is launched without a result
                        // callback.
                        LoginLauncher.launch(context, type, "", bundle, "1");
                    }
                }
            }
        }
    }
}
