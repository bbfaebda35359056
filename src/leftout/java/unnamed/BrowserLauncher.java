/*
 * Loads site configuration and manages operation-log sending, with logging and random-number
 * helpers. parseSiteCountryXml reads the same XML from the app's files directory and from the
 * bundled assets, compares their version codes via getXmlVersionCode and parses the newer one into
 * a caller-supplied list and default-site object. recordOpLog, sendOpLogs and flushPending share
 * the static opLogType and opLogState fields: sendOpLogs sets the state to 1, and after that
 * recordOpLog queues logs as pending until flushPending moves them into the store and sends again.
 * The static state is shared by every caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.cloudservice.honorid.core.data.SiteDefaultInfo;
import com.hihonor.cloudservice.honorid.core.data.SiteListInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.checkerframework.dataflow.qual.Pure;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility class holding shared static state; construct() hands out a fresh site list, and the
 * static methods below cover site parsing, op logs and logging (navigation stands in RouterUtil).
 */
public final class BrowserLauncher implements InstanceConstructor {

    /**
     * 当前站点信息
     */
    public static SiteListInfo currentSite;
    /**
     * 对象锁
     */
    public static final LockObject lock = new LockObject();
    /**
     * XML的VersionCode
     */
    private static final String TAG_VERSION_CODE = "version-code";

    /**
     * opLog的类型
     */
    public static int opLogType;
    /**
     * opLog的状态
     */
    public static volatile int opLogState;

    /**
     * 是否为产品环境
     */
    public static boolean isProductEnv;

    public static BrowserLauncher instance;
    /**
     * 站点信息配置文件
     */
    private static final String XML_FILE = "global_cfg_for_android_mobile_honor.xml";

    /**
     * 创建站点信息ArrayList集合
     *
     * @return 站点信息ArrayList集合
     */
    @Override
    public Object construct() {
        // Each call returns a new empty list, so callers never share one; parseSiteCountryXml
        // fills a list of this type.
        return new ArrayList<SiteListInfo>();
    }

    /**
     * 以流的形式读取应用files目录下的XML文件信息
     *
     * @param context 上下文
     * @param fileName 文件名
     * @return XML文件信息
     */
    private static String readXmlFile(Context context, String fileName) {
        // Stays empty on any read failure, and getXmlVersionCode treats an empty string as version
        // 0.
        String resultXML = "";
        FileInputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            // The file name is resolved relative to the canonical path of the app's private files
            // directory.
            String filePath = context.getFilesDir().getCanonicalPath() + "/";
            inputStream = new FileInputStream(filePath + fileName);
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder siteStringBuilder = new StringBuilder();
            // readLine strips line terminators, so the lines are concatenated with no separator
            // and the line breaks are lost.
            String line = bufferedReader.readLine();
            while (line != null) {
                siteStringBuilder.append(line);
                line = bufferedReader.readLine();
            }
            resultXML = siteStringBuilder.toString();
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            LogHelper.logInfoIf("IpCountryUtil", "getFromDataFile UnsupportedEncodingException "
                + unsupportedEncoding.getClass().getSimpleName(), true);
        } catch (IOException e) {
            LogHelper.logInfoIf("IpCountryUtil", "getFromDataFile IOException " + e.getClass().getSimpleName(), true);
        } finally {
            // Runs on success and on failure; closeQuietly skips any reader that was never opened.
            closeQuietly(inputStreamReader, bufferedReader, inputStream);
        }
        return resultXML;
    }

    /**
     * Records an operation log; sends it right away or queues it while a send is in progress.
     *
     * @param operationLog operationLog
     * @param context context
     */
    public static synchronized void recordOpLog(OpLog operationLog, Context context) {
        LogHelper.logInfoIf("OpLogUtil", "recordOpLog", true);
        // A null context returns before opLogType is touched, so the previous type stays in
        // effect.
        if (context == null) {
            return;
        }
        // Stored for every accepted call, whatever the state; sendOpLogs reads it to decide
        // whether to set the op type on the request.
        opLogType = operationLog.opType;
        // State 0 means no send has gone out yet, so the log joins the store and is sent at once.
        if (opLogState == 0) {
            OpLogStore.getInstance(context).add(operationLog);
            sendOpLogs(context);
        } else if (opLogState == 1) {
            OpLogStore logStore = OpLogStore.getInstance(context);
            // Locks the shared store instance, the same lock flushPending and sendOpLogs take
            // before touching its collections.
            synchronized (logStore) {
                // keep at most the 10 most recent pending logs
                if (logStore.pendingOpLogs.offer(operationLog) && logStore.pendingOpLogs.size() > 10) {
                    // Drops the head of the queue. For example, with 10 logs pending, the 11th is
                    // offered, the size becomes 11, and one is removed to bring it back to 10.
                    logStore.pendingOpLogs.remove();
                }
            }
        }
    }

    /**
     * Moves every pending log into the main store, then sends. Like the other op-log methods it is
     * static synchronized, so these calls run one at a time on the class lock.
     */
    public static synchronized void flushPending(Context context) {
        OpLogStore mLogStore = OpLogStore.getInstance(context);
        Collection<OpLog> pendingLogs;
        synchronized (mLogStore) {
            pendingLogs = mLogStore.pendingOpLogs;
        }
        // With nothing pending, nothing is moved and no send is attempted.
        if (!pendingLogs.isEmpty()) {
            OpLogStore logStore = OpLogStore.getInstance(context);
            synchronized (logStore) {
                Iterator<OpLog> iterator = logStore.pendingOpLogs.iterator();
                while (iterator.hasNext()) {
                    logStore.add(iterator.next());
                }
                // Clearing after the copy prevents the same log being moved into the store twice
                // on a later flush.
                logStore.pendingOpLogs.clear();
            }
            // If the network is down, sendOpLogs returns early and the moved logs stay in the
            // store for a later send.
            sendOpLogs(context);
        }
    }

    public static synchronized void sendOpLogs(Context context) {
        // Without a network the logs stay stored and opLogState is left unchanged.
        if (!SystemUtil.isNetworkAvailable(context)) {
            return;
        }
        OpLogStore mLogStore = OpLogStore.getInstance(context);
        Collection<OpLog> logs;
        synchronized (mLogStore) {
            logs = mLogStore.opLogs;
        }
        // An empty store sends no request and leaves the state as it was.
        if (!logs.isEmpty()) {
            // The store's string form becomes the request body, so every stored log goes out in
            // one request.
            String json = OpLogStore.getInstance(context).toString();
            NetRequest request = new NetRequest();
            request.url = "/IUserInfoMng/opLog";
            request.method = 1;
            request.body = json;
            request.flag = isProductEnv;
            // Only types from 1 to 999 are set on the request. For example, 0, negative values and
            // 1000 are sent without an op type.
            if (opLogType > 0 && opLogType <= 999) {
                request.setOpType(context, opLogType);
            }
            request.send(context, request);
            // Set once the request is issued, so later recordOpLog calls queue instead of sending;
            // nothing in this class sets it back to 0.
            opLogState = 1;
        }
    }

    public static void parseSiteCountryXml(Context context, ArrayList<SiteListInfo> siteList,
                                           SiteDefaultInfo defaultSite) throws IOException, XmlPullParserException {
        if (context == null) {
            LogHelper.logInfo("IpCountryUtil", "parseSiteCountryXML mContext == null");
            return;
        }
        LogHelper.logInfoIf("IpCountryUtil", "getFromDataFile", true);
        // Cleared first, so after parsing it holds the last site parsed, or null if the XML has
        // none.
        currentSite = null;
        // The copy in the files directory is read first; if it is missing or unreadable this is an
        // empty string.
        String xmlDataFile = readXmlFile(context, XML_FILE);
        String xmlAssetsFile;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            // The bundled asset of the same name is the fallback copy.
            inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(XML_FILE), "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder siteStringBuilder = new StringBuilder();
            String line = bufferedReader.readLine();
            while (line != null) {
                siteStringBuilder.append(line);
                line = bufferedReader.readLine();
            }
            xmlAssetsFile = siteStringBuilder.toString();
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            LogHelper.logInfo("IpCountryUtil", "UnsupportedEncodingException"
                + unsupportedEncoding.getClass().getSimpleName());
            // An empty string makes getXmlVersionCode return 0 for the assets copy.
            xmlAssetsFile = "";
        } catch (IOException e) {
            LogHelper.logInfo("IpCountryUtil", "IOException " + e.getClass().getSimpleName());
            xmlAssetsFile = "";
        } finally {
            // No FileInputStream is opened on this path, so null is passed for it.
            closeQuietly(inputStreamReader, bufferedReader, null);
        }
        int xmlFileCodeDataFile = getXmlVersionCode(context, xmlDataFile);
        int xmlFileCodeAssetsFile = getXmlVersionCode(context, xmlAssetsFile);
        LogHelper.logError("IpCountryUtil", "parseSiteCountryXML xmlDataFileCode " + xmlFileCodeDataFile);
        LogHelper.logError("IpCountryUtil", "parseSiteCountryXML xmlAssetsFileCode " + xmlFileCodeAssetsFile);
        XmlPullParser xmlPullParser;
        // Strict less-than means the files-directory copy wins on ties. For example, data 0
        // (missing) and assets 5 uses assets; 3 and 3 uses the data file.
        if (xmlFileCodeDataFile < xmlFileCodeAssetsFile) {
            LogHelper.logError("IpCountryUtil", "parseSiteCountryXML xmlDataFileCode < xmlAssetsFileCode");
            xmlPullParser = XmlUtil.createXmlParser(xmlAssetsFile.getBytes("UTF-8"));
        } else {
            LogHelper.logError("IpCountryUtil", "parseSiteCountryXML else ");
            xmlPullParser = XmlUtil.createXmlParser(xmlDataFile.getBytes("UTF-8"));
        }
        int eventType = xmlPullParser.getEventType();
        long startTime = System.currentTimeMillis();
        LogHelper.logInfoIf("IpCountryUtil", "start to Parser", true);
        // Walks every parser event; XmlPullParserException and IOException from next() propagate
        // to the caller.
        while (XmlPullParser.END_DOCUMENT != eventType) {
            String tag = xmlPullParser.getName();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if ("site".concat("").equals(tag)) {
                        // A new site object is created for each site start tag and becomes
                        // currentSite before its attributes are read.
                        SiteListInfo siteInfo = new SiteListInfo();
                        currentSite = siteInfo;
                        if (tag != null && "site".equals(tag)) {
                            for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                                if (xmlPullParser.getAttributeName(i).equals("id")) {
                                    String attributeValue = xmlPullParser.getAttributeValue(i);
                                    int siteId;
                                    try {
                                        // A missing or malformed id is logged and recorded as 0.
                                        siteId = IntParser.parse(attributeValue);
                                    } catch (Exception e) {
                                        LogHelper.logInfoIf("SiteListInfo",
                                            "e = ".concat(e.getClass().getSimpleName()), true);
                                        siteId = 0;
                                    }
                                    siteInfo.a = siteId;
                                } else if (xmlPullParser.getAttributeName(i).equals("domain")) {
                                    try {
                                        String attributeValue = xmlPullParser.getAttributeValue(i);
                                        LogHelper.logInfoIf("SiteListInfo", "TAG_DOMAIN::=" + attributeValue, false);
                                        // The domain attribute holds a JSON object. If any step
                                        // fails, the fields assigned before the failure are kept
                                        // and the rest stay unset, because the exception is caught
                                        // and logged below.
                                        JSONObject object = new JSONObject(attributeValue);
                                        siteInfo.m = JsonUtil.getString(object, "as").trim();
                                        siteInfo.n = JsonUtil.getString(object, "cas").trim();
                                        siteInfo.o = JsonUtil.getString(object, "tms").trim();
                                        // The address value gets the https scheme prefixed and
                                        // /rest.php appended; wisedevice gets only the scheme
                                        // prefix.
                                        siteInfo.q = "https://" + JsonUtil.getString(object, "address").trim()
                                            + "/rest.php";
                                        siteInfo.r = "https://" + JsonUtil.getString(object, "wisedevice").trim();
                                        // read but not stored
                                        JsonUtil.getString(object, "qrs").trim();
                                    } catch (JSONException e) {
                                        LogHelper.logInfoIf("SiteListInfo",
                                            "parseJSONArrayInfos JSONException: "
                                                .concat(e.getClass().getSimpleName()), true);
                                    } catch (Exception e) {
                                        LogHelper.logInfoIf("SiteListInfo",
                                            "parseJSONArrayInfos Exception: "
                                                .concat(e.getClass().getSimpleName()), true);
                                    }
                                }
                            }
                        }
                        // The site is added even when its id or domain parsing failed, so the list
                        // has one entry per site tag.
                        siteList.add(currentSite);
                    } else if ("site-list".concat("").equals(tag)) {
                        try {
                            // Only the first attribute is checked, so a domain attribute in any
                            // other position leaves defaultSite untouched. If the tag has no
                            // attributes, the index lookup fails and is caught below.
                            if ("domain".equals(xmlPullParser.getAttributeName(0))) {
                                String attributeValue = xmlPullParser.getAttributeValue(0);
                                JSONObject object = new JSONObject(attributeValue);
                                // Unlike JsonUtil in the site branch, getString throws on a
                                // missing key, so the keys before it are kept and the later ones
                                // are skipped. For example, if qrs is missing, log is never set.
                                defaultSite.a = object.getString("as").trim();
                                defaultSite.b = object.getString("cas").trim();
                                defaultSite.c = object.getString("tms").trim();
                                // read but not stored
                                object.getString("qrs");
                                defaultSite.d = object.getString("log").trim();
                            }
                        } catch (JSONException e) {
                            LogHelper.logInfoIf("SiteDefaultInfo",
                                "parseJSONArrayInfos JSONException: ".concat(e.getClass().getSimpleName()), true);
                        } catch (Exception e) {
                            LogHelper.logInfoIf("SiteDefaultInfo",
                                "parseJSONArrayInfos Exception: ".concat(e.getClass().getSimpleName()), true);
                        }
                    }
                    break;
                case XmlPullParser.TEXT:
                    break;
                default:
                    break;
            }
            eventType = xmlPullParser.next();
        }
        long endTime = System.currentTimeMillis();
        // Logs the parse duration in milliseconds, measured from the first event to the end of the
        // document.
        LogHelper.logInfoIf("IpCountryUtil", "end to Parser time:" + (endTime - startTime), true);
        LogHelper.logInfoIf("IpCountryUtil", "isProductEnv", true);
    }

    /**
     * Closes each non-null argument in turn; a failing close is logged and does not stop the
     * remaining closes.
     */
    public static void closeQuietly(InputStreamReader inputStreamReader, BufferedReader bufferedReader,
                                    FileInputStream inputStream) {
        if (inputStreamReader != null) {
            try {
                inputStreamReader.close();
            } catch (IOException e) {
                LogHelper.logInfo("IpCountryUtil", "IOException"
                    .concat(e.getClass().getSimpleName()));
            }
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                LogHelper.logInfoIf("IpCountryUtil", "IOException"
                    .concat(e.getClass().getSimpleName()), true);
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogHelper.logInfo("IpCountryUtil", "IOException"
                    .concat(e.getClass().getSimpleName()));
            }
        }
    }

    /**
     * 解析XML，获得version-code的值
     *
     * @param context 上下文
     * @param xmlStr  传过来的XML文件
     * @return 站点的VersionCode
     */
    public static int getXmlVersionCode(Context context, String xmlStr) {
        // Returned unchanged for a null context, empty input, a parse failure or a missing
        // attribute.
        int xmlVersionCode = 0;
        if ((context == null) || TextUtils.isEmpty(xmlStr)) {
            LogHelper.logError("FileUtil", "getXmlVersionCode context is null or xmlStr is empty");
            return xmlVersionCode;
        }
        XmlPullParser xmlPullParser = null;
        try {
            xmlPullParser = XmlUtil.createXmlParser(xmlStr.getBytes("UTF-8"));
            int eventType = xmlPullParser.getEventType();
            while (XmlPullParser.END_DOCUMENT != eventType) {
                String tag = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Only the version-code attribute on an Infos start tag counts; all other
                        // tags are skipped.
                        if ("Infos".equals(tag)) {
                            for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                                if (TAG_VERSION_CODE.equals(xmlPullParser.getAttributeName(i))) {
                                    try {
                                        // For example, version-code="12" yields 12; a value that
                                        // fails to parse is logged and leaves 0.
                                        xmlVersionCode = IntParser.parse(xmlPullParser.getAttributeValue(i));
                                    } catch (Exception exp) {
                                        LogHelper.logInfoIf("FileUtil",
                                            "e = " + exp.getClass().getSimpleName(), true);
                                    }
                                    // Returns at the first match, so later Infos tags and the rest
                                    // of the document are never parsed.
                                    return xmlVersionCode;
                                }
                            }
                        }
                        break;
                    case XmlPullParser.TEXT:
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (UnsupportedEncodingException unsupportedEncoding) {
            LogHelper.logError("FileUtil", "UnsupportedEncodingException "
                .concat(unsupportedEncoding.getClass().getSimpleName()));
        } catch (IOException e) {
            LogHelper.logError("FileUtil", "IOException "
                .concat(e.getClass().getSimpleName()));
        } catch (XmlPullParserException exception) {
            LogHelper.logError("FileUtil", "XmlPullParserException "
                .concat(exception.getClass().getSimpleName()));
        } catch (Exception e) {
            LogHelper.logError("FileUtil", "Exception "
                .concat(e.getClass().getSimpleName()));
        }
        // Reached only when no matching attribute was found or parsing failed, so the result is 0.
        return xmlVersionCode;
    }

    /**
     * Appends a readable form of the throwable to the message.
     *
     * @param message   message
     * @param throwable Throwable, may be null
     * @return message with the throwable text appended
     */
    @Pure
    public static String appendThrowableString(String message, Throwable throwable) {
        String throwableString;
        if (throwable != null) {
            Throwable cause = throwable;
            // Walks the cause chain from the throwable itself; if an UnknownHostException is
            // found, the short text replaces the full stack trace.
            while (true) {
                if (cause == null) {
                    // Uses the stack trace of the outermost throwable, not of the last cause, with
                    // tabs turned into four spaces.
                    throwableString = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
                    break;
                }
                // an UnknownHostException anywhere in the cause chain is reported briefly
                if (cause instanceof UnknownHostException) {
                    throwableString = "UnknownHostException (no network)";
                    break;
                }
                cause = cause.getCause();
            }
        } else {
            // With no throwable the message is returned as given.
            throwableString = null;
        }
        // An empty stack-trace string also leaves the message unchanged.
        if (!TextUtils.isEmpty(throwableString)) {
            // String.valueOf turns a null message into the text "null".
            String prefix = String.valueOf(message);
            // Every trace line is indented two spaces. For example, message "m" with trace "A\nB"
            // produces "m\n  A\n  B\n".
            String indented = throwableString.replace("\n", "\n  ");
            // The extra 4 covers the newline and two spaces before the trace plus the trailing
            // newline.
            int capacity = StringCapacity.of(indented, prefix.length() + 4);
            message = new StringBuilder(capacity).append(prefix).append("\n  ").append(indented).append('\n')
                .toString();
        }
        return message;
    }

    @Pure
    public static void logError(String tag, String message, Throwable throwable) {
        // Logs at error level, with any throwable text appended by appendThrowableString.
        Log.e(tag, appendThrowableString(message, throwable));
    }

    @Pure
    public static void logWarning(String tag, String message, Throwable throwable) {
        // Same as logError, but at warning level.
        Log.w(tag, appendThrowableString(message, throwable));
    }

    /**
     * Returns a random int in [0, bound), or -1 if bound is not positive or generation fails.
     *
     * @param bound exclusive upper bound
     * @return random value or -1
     */
    public static final int nextInt(int bound) {
        int value = -1;
        // A zero or negative bound returns -1 without creating a generator.
        if (bound <= 0) {
            return -1;
        }
        try {
            // A new SecureRandom is created on every call. Any Throwable is logged and -1 is
            // returned, so -1 always signals failure, since a valid result is never negative.
            value = new SecureRandom().nextInt(bound);
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("RandomUtil", "nextInt: throwable", e);
        }
        return value;
    }

}
