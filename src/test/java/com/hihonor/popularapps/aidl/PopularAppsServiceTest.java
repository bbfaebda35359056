/*
 * Binds PopularAppsService by calling onBind directly and exercises its command interface as the
 * launcher does. A ReqData goes in; listener commands answer through an IRemoteCallback, while
 * other commands return a RespData from sendRequest. Replies queues every callback, so a test can
 * wait for the next one, and it fails after five seconds. The tests check that commands survive
 * parceling through the binder proxy and that an unknown command gets code 5. They also check that
 * the consent listener and the more-recommendations listener report their state at once, and again
 * when it changes.
 */
package com.hihonor.popularapps.aidl;

import com.hihonor.popularapps.TestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.agreement.AMSPreference;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.utils.AgreementUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.AreaIdProvider;
import unnamed.KeyBuilder;
import unnamed.PreferenceManager;

/** The command service as the launcher uses it: bind, send ReqData, read replies from the callback. */
@RunWith(RobolectricTestRunner.class)
public class PopularAppsServiceTest {
    private IRemoteService service;

    /** The launcher's side of the one-way reply channel. */
    static final class Replies extends IRemoteCallback.Stub {
        /**
         * Filled by callback calls and drained by the test thread, so a blocking queue is used.
         */
        final LinkedBlockingQueue<RespData> queue = new LinkedBlockingQueue<>();

        @Override
        public void callback(RespData respData) {
            queue.add(respData);
        }

        RespData next() throws InterruptedException {
            // The 5 s bound makes a missing push fail the test instead of hanging it.
            RespData respData = queue.poll(5, TimeUnit.SECONDS);
            assertNotNull("no reply", respData);
            return respData;
        }
    }

    @Before
    public void bind() {
        PopularAppsService created = Robolectric.buildService(PopularAppsService.class).create().get();
        service = IRemoteService.Stub.asInterface(
                created.onBind(new Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")));
    }

    @After
    public void tearDown() {
        TestSupport.stopKoinWhenIdle();
    }

    @Test
    public void commandsCrossTheBinderAsParcelsAndAnUnknownOneIsNotSupported() throws Exception {
        // Wrapping the binder in a Proxy sends each request and reply through Parcel writing and
        // reading. The local interface that asInterface returns in the same process would skip
        // that step.
        IRemoteService proxy = new IRemoteService.Stub.Proxy(service.asBinder());
        Replies replies = new Replies();
        // Listener commands return null and push their answer through the callback instead.
        assertNull(proxy.sendRequest(new ReqData("cmd.uiAction.termAgree.listen", new Bundle(), "t1"), replies));
        RespData pushed = replies.next();
        assertEquals("cmd.uiAction.termAgree.listen", pushed.cmd);
        // The pushed code and the body's key.termAgree value must agree.
        assertEquals(pushed.code, pushed.getBody().getInt("key.termAgree", -1));

        RespData respData = proxy.sendRequest(new ReqData("cmd.folder.unknown", null, "t1"), replies);
        assertEquals("cmd.folder.unknown", respData.cmd);
        // 5 is the code the service returns for a command it does not support.
        assertEquals(5, respData.code);
    }

    @Test
    public void consentListenerGetsTheStateNowAndAfterTheUserAgrees() throws Exception {
        TestSupport.storeConsent(0, 0);
        Replies replies = new Replies();
        assertNull(service.sendRequest(new ReqData("cmd.uiAction.termAgree.listen", null, "t2"), replies));
        RespData now = replies.next();
        assertEquals("cmd.uiAction.termAgree.listen", now.cmd);
        // With an unsigned consent stored, the first push carries 3003.
        assertEquals(3003, now.code);

        // The consent screen stores the consent, then publishes it.
        Context context = AgreementManager.contextLazy.getValue();
        String deviceId = DeviceUtil.INSTANCE.getDeviceUuid(context);
        String areaId = AreaIdProvider.getAreaId(context);
        AMSPreference.Companion.get().putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId));
        AMSPreference.Companion.get().putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId));
        // The listener's second reply follows from this publish call.
        AgreementUtil.sendAgreementStatus();

        RespData changed = replies.next();
        assertEquals(0, changed.code);
        // After consent the state is 0, both in the code and in the body.
        assertEquals(0, changed.getBody().getInt("key.termAgree", -1));
    }

    @Test
    public void moreRecommendationsListenerGetsTheSwitchNowAndOnChange() throws Exception {
        Replies replies = new Replies();
        assertNull(service.sendRequest(new ReqData("cmd.uiAction.adv.control.listen", null, "t3"), replies));
        // The switch reads as on (1) before any preference has been written.
        assertEquals(1, replies.next().getBody().getInt("key.advControl", -1));

        // The settings screen's switch writes the preference.
        PreferenceManager.InstanceHolder.instance.putBoolean("isNeedMore", false);
        RespData changed = replies.next();
        assertEquals("cmd.uiAction.adv.control.listen", changed.cmd);
        assertEquals(0, changed.getBody().getInt("key.advControl", -1));
    }
}
