package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hihonor.apprepo.ad.AdConst$TrackReportCode;
import com.hihonor.apprepo.database.entity.AdTrackPO;
import com.hihonor.apprepo.ha.AdTrackReportResultEvent;
import com.hihonor.popularapps.agreement.AgreementManager;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;

// Runs one of several deferred tasks, selected by kind, on a target with a payload.
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * target and payload are cast according to kind in run, so their types must match the kind
     * chosen here; a mismatch fails only when run executes.
     */
    public DispatchRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        // Kinds 0, 1, 2, 4, 5 and 6 have their own branch; every other value, including 3, falls
        // through to the tracking report.
        switch (kind) {
            case 0:
                FontProvider.FontCallback initCallLambda = (FontProvider.FontCallback) target;
                Typeface typeface = (Typeface) payload;
                initCallLambda.onFontRetrieved(typeface);
                return;
            case 1:
                com.google.android.exoplayer2.audio.a.a_2 downstreamSink = (com.google.android.exoplayer2.audio.a.a_2) target;
                Exception exReference = (Exception) payload;
                downstreamSink.getClass();
                int sdkInt = PlatformUtil.SDK_INT;
                downstreamSink.b.N(exReference);
                return;
            case 2:
                com.google.android.exoplayer2.drm.b.a settings = (com.google.android.exoplayer2.drm.b.a) target;
                com.google.android.exoplayer2.drm.b managerById = (com.google.android.exoplayer2.drm.b) payload;
                managerById.E(settings.a, settings.b);
                return;
            case 4:
                NetworkTypeMonitor handler = (NetworkTypeMonitor) target;
                NetworkTypeMonitor.Listener currentListener = (NetworkTypeMonitor.Listener) payload;
                int nextTarget;
                // The network type is read under the monitor's lock, but the listener is called
                // after the lock is released, so the listener runs without holding it.
                synchronized (handler.lock) {
                    nextTarget = handler.networkType;
                }
                currentListener.onNetworkTypeChanged(nextTarget);
                return;
            case 5:
                VideoEventListener.EventDispatcher playboxView = (VideoEventListener.EventDispatcher) target;
                String playboxState = (String) payload;
                playboxView.getClass();
                int controlSdkInt = PlatformUtil.SDK_INT;
                playboxView.listener.onDecoderReleased(playboxState);
                return;
            case 6:
                SphericalGLSurfaceView callback = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                SurfaceTexture previousTexture = callback.g;
                Surface previousSurface = callback.h;
                // The new surface is stored and handed to every listener before the previous
                // texture and surface are released, so each listener already has the new one.
                Surface newSurface = new Surface(surfaceTexture);
                callback.g = surfaceTexture;
                callback.h = newSurface;
                for (SphericalGLSurfaceView.b item : callback.a) {
                    item.f(newSurface);
                }
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            default:
                TrackingSender track = (TrackingSender) target;
                List<String> urlList = (List<String>) payload;
                PopularAppsUtil.logDebug("BaseTrack", "execute track report.");
                ArrayList<AdTrackPO> trackPOList = new ArrayList<>();
                // One timestamp serves every URL in this batch: it is the report time and the
                // fallback when time or trackTime is null.
                long receivedTimestamp = System.currentTimeMillis();
                Context context = (Context) ServiceLocator.get(Context.class, null, 6);
                // The identifier goes under a region-dependent key; these puts change
                // track.commonParams itself, so they stay on the sender.
                if (SystemProperties.isChinaRegion()) {
                    track.commonParams.put("__OAID__", AdInfoUtil.getOaid(context));
                } else {
                    track.commonParams.put("__GAID__", AdInfoUtil.getOaid(context));
                }
                track.commonParams.put("__SRC__", "0");
                AbstractMap setExtParamsMap = track.extParams;
                if (setExtParamsMap.isEmpty()) {
                    PopularAppsUtil.logDebug("BaseTrack", "setExtParams is not extParams");
                } else {
                    String jsonStr = JsonUtil.toJson(setExtParamsMap);
                    if (jsonStr == null) {
                        jsonStr = "";
                    }
                    // Escapes every double quote before the JSON is substituted, e.g. {"a":"b"}
                    // becomes {\"a\":\"b\"}; Uri.encode is applied later.
                    track.commonParams.put("__EXT__", new Regex("\"").replace(jsonStr, "\\\\\""));
                }
                Iterator<String> urlIterator = urlList.iterator();
                while (urlIterator.hasNext()) {
                    String oldUrl = urlIterator.next();
                    Set<String> oldUrlSet = track.commonParams.keySet();
                    // Each key of commonParams is replaced literally wherever it occurs in the
                    // URL, in key-set order; null or empty values become an empty string before
                    // encoding.
                    for (String key : oldUrlSet) {
                        String oldValue = track.commonParams.get(key);
                        if (TextUtils.isEmpty(oldValue)) {
                            oldValue = "";
                        }
                        String newValue = Uri.encode(oldValue);
                        if (oldUrl != null) {
                            oldUrl = StringsUtil.replace(oldUrl, key, newValue);
                        }
                    }
                    // A null URL skips substitution and is stored as an empty string.
                    if (oldUrl == null) {
                        oldUrl = "";
                    }
                    AdTrackPO trackPO = new AdTrackPO();
                    String packageName = track.packageName;
                    if (packageName == null) {
                        packageName = "";
                    }
                    trackPO.setPackageName(packageName);
                    trackPO.setAdAppReport(track.adAppReport);
                    trackPO.setTrackUrl(oldUrl);
                    trackPO.setTrackType(track.getTrackType());
                    Long sentTimestamp = track.time;
                    trackPO.setTime(sentTimestamp != null ? sentTimestamp : receivedTimestamp);
                    trackPO.setReportState(0);
                    trackPO.setReportTime(receivedTimestamp);
                    trackPO.setReportCnt(0);
                    trackPO.setBody(track.body);
                    trackPO.setMethod(track.method);
                    Long trackTime = track.trackTime;
                    trackPO.setTrackTime(trackTime != null ? trackTime : receivedTimestamp);
                    // Without a signed agreement the record is reported as failed and is never
                    // stored or sent.
                    if (!AgreementManager.isSigned()) {
                        PopularAppsUtil.logInfo("BaseTrack", "onReport is not signed");
                        (new AdTrackReportResultEvent(trackPO, AdConst$TrackReportCode.REPORT_FAIL_NOT_SIGNED)).onReport();
                        continue;
                    } else {
                        long insertedId;
                        try {
                            // Any throwable from the insert counts as -1, the failure value, and
                            // leads to the DB-insert failure report below.
                            insertedId = AppDatabase.Companion.getInstance().adTrackDao().insert(trackPO);
                        } catch (Throwable throwable) {
                            PopularAppsUtil.logErrorWithThrowable("AdTrackDBHelper", "insert: throwable", throwable);
                            insertedId = -1L;
                        }
                        if (insertedId != -1L) {
                            trackPO.setId(insertedId);
                            trackPOList.add(trackPO);
                            continue;
                        }
                    }
                    PopularAppsUtil.logError("BaseTrack", "onReport, but ad insert fail");
                    (new AdTrackReportResultEvent(trackPO, AdConst$TrackReportCode.REPORT_FAIL_DB_INSERT_FAIL)).onReport();
                }
                // Sending starts only after every URL is processed, and only for records whose
                // insert returned an id; each is queued separately.
                Iterator<AdTrackPO> trackPOIterator = trackPOList.iterator();
                while (trackPOIterator.hasNext()) {
                    AdTrackPO insertedTrackPO = trackPOIterator.next();
                    boolean reportFlag = ReportFlags.enabled;
                    ThreadPools.execute(new DispatchTask(insertedTrackPO, 4));
                }
                return;
        }

    }
}
