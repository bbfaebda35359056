/*
 * Routes each launcher request by its cmd string to the one handler registered for that command;
 * the map is filled in the constructor. dispatch tries processRequest first and falls back to
 * handleMessage. Each outcome is reported with the elapsed time.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.hihonor.popularapps.aidl.CmdDispatcherEvent;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.core.base.AppConst;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands each launcher command to the handler registered for it: the synchronous answer first, the
 * asynchronous one (through the callback) when there is none. Each dispatch is reported.
 */
public final class CmdDispatcher {
    private static final String TAG = "CmdDispatcher";
    public static final CmdDispatcher INSTANCE = new CmdDispatcher();

    /**
     * Maps each command to its handler. If two handlers claim the same command, the one registered
     * last keeps it, because put replaces the earlier entry.
     */
    public final ConcurrentHashMap<String, RemoteHandler> handlers = new ConcurrentHashMap<>();

    private CmdDispatcher() {
        register(new TermAgreeListenHandler());
        register(new AdvSwitchController());
        register(new HaMessageHandler());
        register(new ExposureFailOwner());
        register(new FolderHandler());
    }

    public void register(RemoteHandler handler) {
        for (String cmd : handler.getSupportedCommands()) {
            handlers.put(cmd, handler);
        }
    }

    public RespData dispatch(String callerPackage, ReqData reqData, IRemoteCallback callback) {
        long start = SystemClock.elapsedRealtime();
        // A null request leaves cmd null, which leads to the not-supported answer below.
        String cmd = reqData == null ? null : reqData.cmd;
        String traceId = reqData == null ? null : reqData.getTraceId();
        // The empty check also keeps a null key away from ConcurrentHashMap.get, which throws on
        // null.
        RemoteHandler handler = TextUtils.isEmpty(cmd) ? null : handlers.get(cmd);
        if (handler == null) {
            PopularAppsUtil.logError(TAG, "dispatch: no handler for cmd = " + cmd);
            RespData respData = new RespData(cmd);
            respData.code = AppConst.PushDesktopReason.ServiceNotSupported.getCode();
            report(cmd, "sync", traceId, respData.code, "no handler", start, callerPackage);
            return respData;
        }
        try {
            RespData respData = handler.processRequest(reqData);
            // A non-null answer ends the request here. Null means the handler answers later
            // through the callback, so the caller gets null.
            if (respData != null) {
                report(cmd, "sync", traceId, respData.code, "", start, callerPackage);
                return respData;
            }
            handler.handleMessage(callerPackage, reqData, callback);
            // Code 0 is reported as soon as the async request is started, before the handler's
            // answer arrives.
            report(cmd, "async", traceId, 0, "", start, callerPackage);
        } catch (Throwable th) {
            PopularAppsUtil.logErrorWithThrowable(TAG, "dispatch throwable ", th);
            report(cmd, "async", traceId, AppConst.PushDesktopReason.RunException.getCode(), th.getMessage(), start, callerPackage);
        }
        return null;
    }

    private static void report(String cmd, String type, String traceId, int result, String msg, long start, String caller) {
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the cost; for example,
        // start 1000 and now 1250 report 250 ms.
        new CmdDispatcherEvent(cmd, type, traceId, result, msg, SystemClock.elapsedRealtime() - start, caller).onReport();
    }
}
