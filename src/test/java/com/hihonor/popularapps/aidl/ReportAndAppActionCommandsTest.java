/*
 * Robolectric tests that bind the popular-apps command service in process and send it launcher
 * commands as ReqData: a report map, app removal, exposure, failed exposure and click. Each test
 * checks the RespData code that reaches a callback and one side effect: an analytics event
 * recorded by HiAnalyticsInstance, a removal record, or an entry in ExposureManager's exposure
 * map. bind() runs before every test to reset shared static state, write a temporary route file
 * and create the service; tearDown() undoes this. Replies and events may arrive on other threads,
 * so both are awaited with a five-second limit. In these cases code 0 means accepted and 1000
 * means a missing, empty or unknown input.
 */
package com.hihonor.popularapps.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.popularapps.TestSupport;
import com.hihonor.popularapps.agreement.AMSPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.hihonor.apprepo.database.dao.DataBaseOperator;
import com.hihonor.apprepo.database.entity.AppDetailPO;
import com.hihonor.apprepo.database.entity.AppInfoPO;
import com.hihonor.apprepo.ha.ExposureManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.io.FileWriter;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsConfig;
import unnamed.AreaIdProvider;
import unnamed.KeyBuilder;
import unnamed.PopularAppDataBase;
import unnamed.PreferenceStore;
import unnamed.PopularAppLocalDataSource;
import unnamed.RemoveRecordDBHelper;
import unnamed.RemoveRecordItem;

/** The launcher's report and app-action commands through the bound command service. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndAppActionCommandsTest {
    /**
     * Binder interface returned by onBind. Calls made on it directly stay in process; tests that
     * wrap its binder in IRemoteService.Stub.Proxy push the request through a Parcel, as a call
     * from another process would.
     */
    private IRemoteService service;
    /**
     * Temporary properties file that routes the analytics service to a local address; tearDown
     * deletes it.
     */
    private File routes;

    /**
     * Callback that queues every reply, so the test thread can wait for replies sent from any
     * thread.
     */
    static final class Replies extends IRemoteCallback.Stub {
        final LinkedBlockingQueue<RespData> queue = new LinkedBlockingQueue<>();

        @Override
        public void callback(RespData respData) {
            // The queue has no bound, so add never blocks and the callback returns at once.
            queue.add(respData);
        }

        RespData next() throws InterruptedException {
            // Waits at most five seconds and returns null on timeout; the assertion turns a
            // missing reply into a failure instead of a hang. Replies are taken in arrival order,
            // so a test that reuses one Replies object reads them in the order they were sent.
            RespData respData = queue.poll(5, TimeUnit.SECONDS);
            assertNotNull("no reply", respData);
            return respData;
        }
    }

    @Before
    public void bind() throws Exception {
        // the application's own start-up work is done (this waits for it) before the analytics
        // state is reset
        TestSupport.setSystemProperties("CN");
        // The routing line written here maps the analytics service to a local address.
        routes = File.createTempFile("grs", ".properties");
        try (FileWriter writer = new FileWriter(routes)) {
            writer.write("com.honor.cloud.hianalytics/ROOT=http://127.0.0.1:9/ha\n");
        }
        // The grs.settings property names this file; tearDown clears it so later tests do not read
        // a deleted path.
        System.setProperty("grs.settings", routes.getPath());
        // AnalyticsConfig keeps its state in static fields that outlive a single test in the same
        // JVM. Resetting them here stops one test's analytics setup from carrying into the next.
        AnalyticsConfig.analyticsInstance = null;
        AnalyticsConfig.initialized = false;
        AnalyticsConfig.analyticsUrl = "";
        AnalyticsConfig.countryCode = "";
        AnalyticsConfig.listeners.clear();
        // Clears a URL-fetch flag that an earlier test may have left set.
        AnalyticsConfig.getUrlFetchingFlag().set(false);
        ((java.util.Map<?, ?>) PreferenceStore.strictProvider.getValue()).clear();
        HiAnalyticsInstance.clearAll();
        // Creates the service through Robolectric, then binds it with the remote-service action to
        // get the binder the tests call.
        PopularAppsService created = Robolectric.buildService(PopularAppsService.class).create().get();
        service = IRemoteService.Stub.asInterface(
                created.onBind(new Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")));
    }

    @After
    public void tearDown() {
        ExposureManager.exposures.clear();
        // The database handle is shared across tests. Closing and dropping it keeps this test's
        // database from serving the next test.
        if (DataBaseOperator.INSTANCE.appDataBase != null) {
            DataBaseOperator.INSTANCE.appDataBase.close();
            DataBaseOperator.INSTANCE.appDataBase = null;
        }
        System.clearProperty("grs.settings");
        routes.delete();
        TestSupport.stopKoinWhenIdle();
    }

    /**
     * Marks the agreement as signed for this device and area. It writes two keys, each built from
     * a prefix, the device uuid and the area id. Tests that expect an analytics event call this
     * first; tests that check only reply codes or exposure state do not.
     */
    private static void agree() {
        Context context = RuntimeEnvironment.getApplication();
        String deviceId = DeviceUtil.INSTANCE.getDeviceUuid(context);
        String areaId = AreaIdProvider.getAreaId(context);
        AMSPreference.Companion.get().putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId));
        AMSPreference.Companion.get().putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId));
    }

    /**
     * Checks every 20 ms for up to five seconds. Each pass fetches the "PopularApps" instance
     * again, because it may not exist yet. Returns the first event with a matching id, or null,
     * and the caller's assertion reports the null.
     */
    private static HiAnalyticsInstance.Event waitForEvent(String eventId) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            HiAnalyticsInstance sdk = HiAnalyticsInstance.getInstance("PopularApps");
            if (sdk != null) {
                for (HiAnalyticsInstance.Event event : sdk.events()) {
                    if (eventId.equals(event.eventId)) {
                        return event;
                    }
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void aLauncherEventIsForwardedToAnalytics() throws Exception {
        agree();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("folderId", "7");
        Bundle body = new Bundle();
        body.putString("key.eventId", "880209999");
        body.putParcelable("key.reportMap", new ReportData(map));
        Replies replies = new Replies();
        // Goes through the Proxy so ReportData is written to and read from a Parcel.
        IRemoteService proxy = new IRemoteService.Stub.Proxy(service.asBinder());
        // sendRequest returns null; the actual result comes back only through the callback.
        assertNull(proxy.sendRequest(new ReqData("cmd.report.map", body, "r1"), replies));
        RespData reply = replies.next();
        assertEquals("cmd.report.map", reply.cmd);
        assertEquals(0, reply.code);
        HiAnalyticsInstance.Event event = waitForEvent("880209999");
        assertNotNull("event not reported", event);
        assertEquals("7", event.map.get("folderId"));
    }

    /**
     * Builds a report body whose map holds only the appId; the service fills in the rest from the
     * stored app.
     */
    private static Bundle report(String eventId, String appId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("appId", appId);
        Bundle body = new Bundle();
        body.putString("key.eventId", eventId);
        body.putParcelable("key.reportMap", new ReportData(map));
        return body;
    }

    @Test
    public void anAppEventIsReportedWithTheStoredAppAndDroppedForAnUnknownApp() throws Exception {
        agree();
        storeApp("id.five", "com.example.five");
        Replies replies = new Replies();
        // the launcher's calls arrive on a binder thread; the app lookup reads Room, never on the main thread
        assertNull(io(() -> service.sendRequest(new ReqData("cmd.report.map", report("880203101", "id.unknown"), "r4"), replies)));
        assertEquals(0, replies.next().code);
        assertNull(io(() -> service.sendRequest(new ReqData("cmd.report.map", report("880203100", "id.five"), "r5"), replies)));
        assertEquals(0, replies.next().code);

        // The event must carry the package name and the "name of ..." display name set by
        // storeApp.
        HiAnalyticsInstance.Event event = waitForEvent("880203100");
        assertNotNull("app event not reported", event);
        assertEquals("com.example.five", event.map.get("packageName"));
        assertEquals("name of com.example.five", event.map.get("appName"));
        // sent first, so it would be there by now
        for (HiAnalyticsInstance.Event other : HiAnalyticsInstance.getInstance("PopularApps").events()) {
            // The unknown app's report got code 0 but must never turn into an event.
            assertNotEquals("880203101", other.eventId);
        }
    }

    @Test
    public void aFinishedDownloadAlsoReportsTheStoredDetailOfItsApp() throws Exception {
        agree();
        storeApp("id.six", "com.example.six");
        AppDetailPO detail = new AppDetailPO();
        detail.setAppId("id.six");
        detail.setPackageName("com.example.six");
        // 1048576 stored as a long is expected back as the string "1048576" in the event map.
        detail.setApkSize(1048576L);
        ArrayList<AppDetailPO> details = new ArrayList<>();
        details.add(detail);
        // Inserted through io() because Room rejects queries on the main thread.
        io(() -> PopularAppDataBase.getInstance().getAppDetailDao().insertAll(details));
        Replies replies = new Replies();
        assertNull(io(() -> service.sendRequest(new ReqData("cmd.report.map", report("880203102", "id.six"), "r6"), replies)));
        assertEquals(0, replies.next().code);

        // Reporting event 880203102 for an app with stored details is expected to add a second
        // event, 880203103, built from those details.
        HiAnalyticsInstance.Event event = waitForEvent("880203103");
        assertNotNull("detail event not reported", event);
        assertEquals("com.example.six", event.map.get("packageName"));
        assertEquals("1048576", event.map.get("apkSize"));
    }

    @Test
    public void aReportWithoutBodyOrMapGets1000() throws Exception {
        Replies replies = new Replies();
        // A request with a null body and one whose body lacks the report map both get 1000.
        assertNull(service.sendRequest(new ReqData("cmd.report.map", null, "r2"), replies));
        assertEquals(1000, replies.next().code);

        Bundle body = new Bundle();
        body.putString("key.eventId", "880202100");
        assertNull(service.sendRequest(new ReqData("cmd.report.map", body, "r3"), replies));
        assertEquals(1000, replies.next().code);
    }

    /** Room refuses queries on the main thread, which is the test's thread under Robolectric. */
    private static <T> T io(Callable<T> block) throws Exception {
        // Uses a new single-thread executor for each call and waits up to 30 seconds; a failure in
        // the block surfaces as an ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(block).get(30, TimeUnit.SECONDS);
        } finally {
            // Shut down in finally so the worker thread ends even when get throws or times out.
            executor.shutdown();
        }
    }

    private static void storeApp(String appId, String packageName) throws Exception {
        // Called before the insert so the application's local data source is set up before the
        // database is used.
        PopularAppLocalDataSource.get(RuntimeEnvironment.getApplication());
        AppInfoPO po = new AppInfoPO();
        po.setAppId(appId);
        po.setPackageName(packageName);
        po.setDisplayArea("popular");
        po.setAppSource("operation");
        po.setName("name of " + packageName);
        // The timestamp 1000 reappears as updateTimestamp in the exposure key checked by the
        // exposure test.
        po.setUpdateTimestamp(1000L);
        ArrayList<AppInfoPO> apps = new ArrayList<>();
        apps.add(po);
        io(() -> PopularAppDataBase.getInstance().getAppInfoDao().insertAll(apps));
    }

    private static String exposureKey(String packageName) {
        for (String key : ExposureManager.exposures.keySet()) {
            // The trailing comma anchors the match, so "com.example.one" does not match a key for
            // "com.example.oneX". Returns null when no key matches.
            if (key.startsWith("AppKey(packageName=" + packageName + ",")) {
                return key;
            }
        }
        return null;
    }

    @Test
    public void aRemovedAppIsRecordedAndAnUnknownOrMissingIdGets1000() throws Exception {
        storeApp("id.one", "com.example.one");
        Replies replies = new Replies();
        Bundle body = new Bundle();
        // The removal request sends only the id; the service resolves the package name from the
        // stored app.
        body.putString("key.appId", "id.one");
        assertNull(service.sendRequest(new ReqData("cmd.appAction.removeApp", body, "a1"), replies));
        RespData reply = replies.next();
        assertEquals("cmd.appAction.removeApp", reply.cmd);
        assertEquals(0, reply.code);
        // The removal records are read off the main thread for the same Room reason as above.
        java.util.List<RemoveRecordItem> records = io(RemoveRecordDBHelper::getRemoveRecords);
        assertEquals(1, records.size());
        assertEquals("com.example.one", records.get(0).getPackageName());

        // putString replaces the earlier id, so the same body now names an app that is not stored.
        body.putString("key.appId", "id.unknown");
        service.sendRequest(new ReqData("cmd.appAction.removeApp", body, "a2"), replies);
        assertEquals(1000, replies.next().code);
        // A body with no id at all also gets 1000.
        assertNull(service.sendRequest(new ReqData("cmd.appAction.removeApp", new Bundle(), "a3"), replies));
        assertEquals(1000, replies.next().code);
    }

    @Test
    public void shownIconsAreRecordedAsExposedAndAnEmptyListGets1000() throws Exception {
        storeApp("id.two", "com.example.two");
        AppExposureData shown = new AppExposureData();
        shown.setPackageName("com.example.two");
        shown.setPosition(2);
        shown.setArea(0);
        shown.setShowTime(5000L);
        ArrayList<AppExposureData> list = new ArrayList<>();
        list.add(shown);
        Bundle body = new Bundle();
        body.putParcelableArrayList("key.appExposureList", list);
        Replies replies = new Replies();
        IRemoteService proxy = new IRemoteService.Stub.Proxy(service.asBinder());
        assertNull(proxy.sendRequest(new ReqData("cmd.appAction.exposure", body, "e1"), replies));
        assertEquals(0, replies.next().code);
        // the stored app (receive time 1000) was exposed at the launcher's show time
        assertEquals("AppKey(packageName=com.example.two, updateTimestamp=1000)", exposureKey("com.example.two"));
        // The first timestamp recorded under that key is the launcher's show time, 5000, not the
        // receive time.
        assertEquals(Long.valueOf(5000L), ExposureManager.exposures.get(exposureKey("com.example.two")).get(0));

        body.putParcelableArrayList("key.appExposureList", new ArrayList<AppExposureData>());
        proxy.sendRequest(new ReqData("cmd.appAction.exposure", body, "e2"), replies);
        assertEquals(1000, replies.next().code);
        // An exposureFail request with an empty Bundle gets 1000, like the empty exposure list.
        proxy.sendRequest(new ReqData("cmd.appAction.exposureFail", new Bundle(), "e3"), replies);
        assertEquals(1000, replies.next().code);
    }

    @Test
    public void aFailedExposureIsAcceptedAndNotCountedAsShown() throws Exception {
        AppExposureFailData failed = new AppExposureFailData();
        failed.setPackageName("com.example.three");
        failed.setArea(1);
        failed.setCode(1);
        failed.setMsg("icon not loaded");
        ArrayList<AppExposureFailData> list = new ArrayList<>();
        list.add(failed);
        Bundle body = new Bundle();
        body.putParcelableArrayList("key.appExposureFailList", list);
        Replies replies = new Replies();
        agree();
        assertNull(service.sendRequest(new ReqData("cmd.appAction.exposureFail", body, "f1"), replies));
        assertEquals(0, replies.next().code);
        // A failed exposure must leave no entry in the exposure map.
        assertNull(exposureKey("com.example.three"));
        // the app is not stored, so only the launcher's name can say which app failed
        HiAnalyticsInstance.Event event = waitForEvent("880203126");
        assertNotNull("failure event not reported", event);
        assertEquals("com.example.three", event.map.get("packageName"));
    }

    @Test
    public void aClickWithoutAnEarlierExposureReportsOneAndAnEmptyListGets1000() throws Exception {
        AppClickData click = new AppClickData();
        click.setPackageName("com.example.four");
        click.setPosition(1);
        click.setArea(0);
        // Uses the current time as the click time.
        click.setClickTime(System.currentTimeMillis());
        ArrayList<AppClickData> list = new ArrayList<>();
        list.add(click);
        Bundle body = new Bundle();
        body.putParcelableArrayList("key.appClickList", list);
        Replies replies = new Replies();
        IRemoteService proxy = new IRemoteService.Stub.Proxy(service.asBinder());
        assertNull(proxy.sendRequest(new ReqData("cmd.appAction.click", body, "c1"), replies));
        assertEquals(0, replies.next().code);
        // The clicked app was never exposed, so the click itself must add an exposure entry.
        assertNotNull("click did not add the missing exposure", exposureKey("com.example.four"));

        // A click request with no click list gets 1000.
        proxy.sendRequest(new ReqData("cmd.appAction.click", new Bundle(), "c2"), replies);
        assertEquals(1000, replies.next().code);
    }
}
