package com.hihonor.popularapps.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.popularapps.agreement.AMSPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AnalyticsConfig;
import unnamed.AreaIdProvider;
import unnamed.KeyBuilder;
import unnamed.SystemProperties;

/** The launcher's report and app-action commands through the bound command service. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndAppActionCommandsTest {
    private IRemoteService service;
    private File routes;

    static final class Replies extends IRemoteCallback.Stub {
        final LinkedBlockingQueue<RespData> queue = new LinkedBlockingQueue<>();

        @Override
        public void callback(RespData respData) {
            queue.add(respData);
        }

        RespData next() throws InterruptedException {
            RespData respData = queue.poll(5, TimeUnit.SECONDS);
            assertNotNull("no reply", respData);
            return respData;
        }
    }

    @Before
    public void bind() throws Exception {
        SystemProperties.countryCode = "CN";
        routes = File.createTempFile("grs", ".properties");
        try (FileWriter writer = new FileWriter(routes)) {
            writer.write("com.honor.cloud.hianalytics/ROOT=http://127.0.0.1:9/ha\n");
        }
        System.setProperty("grs.settings", routes.getPath());
        AnalyticsConfig.analyticsInstance = null;
        AnalyticsConfig.initialized = false;
        HiAnalyticsInstance.clearAll();
        PopularAppsService created = Robolectric.buildService(PopularAppsService.class).create().get();
        service = IRemoteService.Stub.asInterface(
                created.onBind(new Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")));
    }

    @After
    public void tearDown() {
        System.clearProperty("grs.settings");
        routes.delete();
        SystemProperties.countryCode = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void agree() {
        Context context = RuntimeEnvironment.getApplication();
        String deviceId = DeviceUtil.INSTANCE.getDeviceUuid(context);
        String areaId = AreaIdProvider.getAreaId(context);
        AMSPreference.Companion.get().putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId));
        AMSPreference.Companion.get().putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId));
    }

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
        IRemoteService proxy = new IRemoteService.Stub.Proxy(service.asBinder());
        assertNull(proxy.sendRequest(new ReqData("cmd.report.map", body, "r1"), replies));
        RespData reply = replies.next();
        assertEquals("cmd.report.map", reply.cmd);
        assertEquals(0, reply.code);
        HiAnalyticsInstance.Event event = waitForEvent("880209999");
        assertNotNull("event not reported", event);
        assertEquals("7", event.map.get("folderId"));
    }

    @Test
    public void aReportWithoutBodyOrMapGets1000() throws Exception {
        Replies replies = new Replies();
        assertNull(service.sendRequest(new ReqData("cmd.report.map", null, "r2"), replies));
        assertEquals(1000, replies.next().code);

        Bundle body = new Bundle();
        body.putString("key.eventId", "880202100");
        assertNull(service.sendRequest(new ReqData("cmd.report.map", body, "r3"), replies));
        assertEquals(1000, replies.next().code);
    }
}
