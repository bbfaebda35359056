/*
 * Runs the app under Robolectric and plays the launcher against it, printing each result to
 * standard output. run starts a local market server first and stops it in a finally block, so the
 * server is released even when a step throws. The steps run in a fixed order: launcher checks the
 * Koin bindings and sends service commands, icons queries the image provider, screens opens the
 * settings and detail screens, and analytics reads the recorded events. analytics comes last
 * because the consent given on the consent screen during screens decides which events it finds.
 */
package com.hihonor.popularapps.example;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.AttributionSource;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import com.hihonor.cloudclient.account.AccountModuleKt;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.popularapps.aidl.IRemoteCallback;
import com.hihonor.popularapps.aidl.IRemoteService;
import com.hihonor.popularapps.aidl.PopularAppsService;
import com.hihonor.popularapps.aidl.ReqData;
import com.hihonor.popularapps.aidl.RespData;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.TestSupport;
import com.hihonor.popularapps.ui.AppDetailCard;
import com.hihonor.popularapps.ui.ProtocolActivity;
import com.hihonor.popularapps.ui.ScreenTexts;
import com.hihonor.popularapps.ui.SettingActivity;
import com.networkbench.agent.impl.NBSAppAgent;

import marketserver.MarketServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.AppRepository;
import unnamed.HostInfo;
import unnamed.KidModeCallback;
import unnamed.KidModeChecker;
import unnamed.KidModeProvider;

/**
 * The README's start: Robolectric creates the application from the manifest, as Android does,
 * and this plays the launcher's part, printing what it gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    @Test
    public void run() throws Exception {
        // The stand-in market server, on a free port of this machine; GRS routes the app to it.
        MarketServer marketServer = MarketServer.start();
        System.out.println("market server stand-in at " + marketServer.url());
        try {
            launcher();
            icons(marketServer);
            screens();
            analytics();
        } finally {
            marketServer.stop();
        }
    }

    private void launcher() throws Exception {
        // The device's country and form (a phone), as the system reports them.
        TestSupport.setSystemProperties("CN", "default");
        // Robolectric has already created the application from the manifest before the test method
        // runs, so the application's start-up has happened by this point.
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("started " + application.getClass().getName()
                + " for " + application.getPackageName());

        // The container comes from GlobalContext, so it is the one the application started. Each
        // print resolves one binding and shows its concrete class; an unbound type or qualifier
        // throws and fails the test.
        Koin koin = GlobalContext.INSTANCE.get();
        print(koin, HostInfo.class, null);
        print(koin, KidModeChecker.class, null);
        // KidModeProvider is looked up twice because each named qualifier is a separate binding.
        print(koin, KidModeProvider.class, "parentController");
        print(koin, KidModeProvider.class, AccountModuleKt.ACCOUNT);
        print(koin, KidModeCallback.class, null);
        print(koin, AppRepository.class, null);
        // Resolves the unqualified checker again and prints the kid-mode value the app sees with
        // the system properties set above.
        System.out.println("kid mode: " + koin.<KidModeChecker>get(
                JvmClassMappingKt.getKotlinClass(KidModeChecker.class), null, null).isKidMode());
        commands();
    }

    /** Binds the command service and sends commands; replies come back at once or through the callback. */
    private void commands() throws Exception {
        // Robolectric runs the service's create step, onBind gets the remote-service action, and
        // asInterface wraps the returned binder. In the same process this gives back the stub
        // itself, so calls run directly without parceling.
        IRemoteService service = IRemoteService.Stub.asInterface(Robolectric.buildService(PopularAppsService.class)
                .create().get().onBind(new Intent("com.hihonor.popularapps.action.REMOTE_SERVICE")));
        // Replies the service delivers later arrive here under the "callback" label, apart from
        // the direct return values printed as "reply".
        IRemoteCallback callback = new IRemoteCallback.Stub() {
            @Override
            public void callback(RespData respData) {
                print("callback", respData);
            }
        };
        Bundle body = new Bundle();
        body.putString("key.folderId", "1");
        print("reply", service.sendRequest(new ReqData("cmd.folder.getFolderAppList", body, "example"), callback));
        // A further command can be named on the command line with -Dcmd. It is sent with an empty
        // body and the same callback, and is skipped when the property is absent or empty.
        String cmd = System.getProperty("cmd");
        if (cmd != null && !cmd.isEmpty()) {
            print("reply", service.sendRequest(new ReqData(cmd, new Bundle(), "example"), callback));
        }
        // Waits one second so that replies reaching the callback after sendRequest returns are
        // printed before the next step.
        Thread.sleep(1000);
    }

    /**
     * Asks the image provider for a batch of icons as the launcher does (selectionArgs "1", then the
     * app keys), through the provider's binder side with the launcher as caller, and prints the rows.
     * Before consent only icons already held come back.
     */
    private void icons(MarketServer marketServer) throws Exception {
        Uri uri = Uri.parse("content://com.hihonor.popularapps.imageservice.CONTENT_URI/item/icons");
        AttributionSource launcher = new AttributionSource.Builder(Process.myUid())
                .setPackageName("com.hihonor.android.launcher").build();
        // The calling uid and the uid-to-package mapping are set together, so the calling uid
        // resolves to the launcher package just as the attribution does.
        ShadowBinder.setCallingUid(Process.myUid());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setPackagesForUid(Process.myUid(), "com.hihonor.android.launcher");
        ContentProviderClient client = RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient(uri);
        ContentProvider provider = client.getLocalContentProvider();
        // getIContentProvider returns the provider's binder-side transport. Querying through it,
        // and not through the provider object, takes the entry path a cross-process query takes.
        Object transport = ContentProvider.class.getMethod("getIContentProvider").invoke(provider);
        // The selection args follow the launcher's format: "1" first, then one "package|icon URL"
        // entry per app. Here the entry is Taobao with its icon URL on the local market server.
        Bundle args = ContentResolver.createSqlQueryBundle(null,
                new String[]{"1", "com.taobao.taobao|" + marketServer.iconUrl("taobao")}, null);
        // The query runs on its own thread, and get() blocks until it finishes, rethrowing any
        // failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            // The query overload is found by reflection as the one with five parameters and an
            // AttributionSource first; every method that matches is called.
            for (java.lang.reflect.Method query : transport.getClass().getMethods()) {
                if (query.getName().equals("query") && query.getParameterTypes().length == 5
                        && query.getParameterTypes()[0] == AttributionSource.class) {
                    Cursor cursor = (Cursor) query.invoke(transport, launcher, uri, null, args, null);
                    System.out.println("icons: " + (cursor == null ? "null" : cursor.getCount() + " row(s)"));
                    // Each row is one icon: appId names the app, and only the length of the image
                    // bytes in data is printed.
                    while (cursor != null && cursor.moveToNext()) {
                        System.out.println("icon " + cursor.getString(cursor.getColumnIndexOrThrow("appId"))
                                + ": " + cursor.getBlob(cursor.getColumnIndexOrThrow("data")).length + " PNG bytes");
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            return null;
        }).get();
        client.close();
    }

    /**
     * Opens the settings screen as the launcher does: before consent it leads to the consent screen,
     * whose Agree stores consent and goes on to settings. Then opens the app detail card for two
     * apps of the market's catalogue (over WLAN) and prints what it shows.
     */
    private void screens() throws Exception {
        kotlin.Pair<Activity, List<String>> screen = ScreenTexts.openAsLauncher(SettingActivity.class);
        System.out.println("screen " + screen.getFirst().getClass().getSimpleName() + ": " + screen.getSecond());
        // Landing on ProtocolActivity means consent is not stored yet. Clicking its confirm button
        // stores consent, and settings is opened again to show where it leads now.
        if (screen.getFirst() instanceof ProtocolActivity) {
            screen.getFirst().requireViewById(R.id.bt_confirm).performClick();
            screen = ScreenTexts.openAsLauncher(SettingActivity.class);
            System.out.println("agreed; screen " + screen.getFirst().getClass().getSimpleName() + ": " + screen.getSecond());
        }
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network must be set first, because getActiveNetwork below returns the network
        // the INTERNET capability is attached to.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // NEW_TASK is needed because the activity is started from the application context and not
        // from an activity.
        Intent intent = new Intent(app, AppDetailCard.class)
                .putStringArrayListExtra("recommendData", new ArrayList<>(Arrays.asList("com.tencent.mm", "com.taobao.taobao")))
                .putExtra("caller", "launcher").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity card = ScreenTexts.open(AppDetailCard.class, intent);
        // Polls until the first app's description text appears, idling the main looper before and
        // after each 100 ms sleep so posted UI work runs. It gives up after 50 rounds, about 5
        // seconds, and prints whatever is shown.
        for (int i = 0; i < 50 && !ScreenTexts.texts(card).contains("A messaging and calling app."); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("card: " + ScreenTexts.texts(card));
        ScreenTexts.closeAll();
    }

    /**
     * The APM agent's host from the start, and the events that the analytics SDK's stand-in kept:
     * those held back before consent and those after it.
     */
    private void analytics() throws Exception {
        System.out.println("APM agent started with host " + NBSAppAgent.startedHost());
        HiAnalyticsInstance sdk = null;
        // The instance named "PopularApps" may not exist yet. This checks every 100 ms, up to 50
        // times, and the step ends quietly if it never appears.
        for (int i = 0; i < 50 && (sdk = HiAnalyticsInstance.getInstance("PopularApps")) == null; i++) {
            Thread.sleep(100);
        }
        if (sdk == null) {
            System.out.println("analytics: not started");
            return;
        }
        // the events held back before consent go out as the instance is made; later ones follow
        Thread.sleep(1000);
        System.out.println("analytics: " + sdk.events().size() + " event(s)");
        for (HiAnalyticsInstance.Event event : sdk.events()) {
            System.out.println("event " + event.eventId + " " + event.map);
        }
    }

    /**
     * Prints the label, command and result code, then each body entry as key=value; a null reply
     * prints nothing.
     */
    private static void print(String how, RespData respData) {
        if (respData != null) {
            Bundle body = respData.getBody();
            StringBuilder text = new StringBuilder();
            for (String key : body.keySet()) {
                text.append(' ').append(key).append('=').append(body.get(key));
            }
            System.out.println(how + " " + respData.cmd + ": code " + respData.code + text);
        }
    }

    /**
     * Uses a named qualifier only when a name is given, and shows that name in brackets in the
     * output.
     */
    private static void print(Koin koin, Class<?> type, String name) {
        Object instance = koin.get(JvmClassMappingKt.getKotlinClass(type),
                name == null ? null : QualifierKt.named(name), null);
        System.out.println("koin " + type.getSimpleName() + (name == null ? "" : " (" + name + ")")
                + " -> " + instance.getClass().getName());
    }
}
