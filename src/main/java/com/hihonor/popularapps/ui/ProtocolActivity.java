/*
 * Shows the agreement consent screen and records the user's choice. onCreate marks the agreement
 * state as active, wires the cancel and confirm buttons, registers HomeKeyReceiver for
 * system-dialog closes, and builds the intro text with region-specific clickable links. Cancel,
 * back and the home key all reject: they clear the cached card data, send the agreement status,
 * set the state to 0 and finish. Confirm stores sign state, version and time in preferences,
 * notifies the agreement listeners, reports the event, then opens the card screen or settings
 * depending on the cached data and jumpSource. onDestroy unregisters the receiver registered in
 * onCreate.
 */
package com.hihonor.popularapps.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hihonor.cloudclient.utils.DeviceUtil;
import com.hihonor.popularapps.R;
import com.hihonor.popularapps.agreement.AMSPreference;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.hianalytics.FolderOpenEvent;
import com.hihonor.popularapps.hianalytics.ProtocolOperationEvent;
import com.hihonor.popularapps.util.RegionUtil;
import com.hihonor.popularapps.utils.AgreementUtil;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import unnamed.AgreementStateHolder;
import unnamed.AppModel;
import unnamed.RouterUtil;
import unnamed.BusinessExpansionSpan;
import unnamed.ClickListenerAdapter;
import unnamed.KeyBuilder;
import unnamed.OverseaPrivacySpan;
import unnamed.OverseaUserAgreementSpan;
import unnamed.PopularAppsUtil;
import unnamed.ProtocolClickListener;
import unnamed.PrivacySpan;
import unnamed.ReceiverUtil;
import unnamed.SpHelper;
import unnamed.AreaIdProvider;
import kotlin.Lazy;

@NBSInstrumented
public class ProtocolActivity extends BaseActivity {
    /**
     * 默认code
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Both buttons are looked up in onCreate and given single-click listeners there.
     */
    public HwButton cancelButton;
    public HwButton confirmButton;
    /**
     * Stays null until onCreate reaches registration; onDestroy checks for null before
     * unregistering.
     */
    public HomeKeyReceiver homeKeyReceiver = null;
    /**
     * Read from the JUMP_SOURCE extra in onDataRefresh. On confirm, the value "setting" routes
     * back to settings when no card is shown.
     */
    public String jumpSource = null;

    /**
     * home键监听广播
     */
    public final class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // A null intent is replaced by an empty one, so the reads below run and yield null
            // rather than failing.
            if (intent == null) {
                intent = new Intent();
            }
            String action;
            try {
                // Any throwable from reading the intent is logged and treated as no action, so a
                // malformed intent never escapes onReceive.
                action = intent.getAction();
            } catch (Throwable throwable) {
                PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getAction() error=", throwable);
                action = null;
            }
            PopularAppsUtil.logInfo("ProtocolActivity",
                    "onReceive: action: " + action);
            // Only system-dialog closes are handled; the reason extra tells which key caused them.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                try {
                    // 获取reason的值
                    String reason;
                    try {
                        reason = intent.getStringExtra("reason");
                    } catch (Throwable throwable) {
                        PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", throwable);
                        reason = null;
                    }
                    PopularAppsUtil.logInfo("ProtocolActivity",
                        "reason: " + reason);
                    // Home键reason
                    if ("homekey".equals(reason)) {
                        // Home key reports the folder-open event and then rejects, which finishes
                        // this screen; recent apps only reports and leaves the screen in place.
                        new FolderOpenEvent(false, null).onReport();
                        rejectAgreement();
                    } else if ("recentapps".equals(reason)) {
                        // 最近任务列表键强制协议外呼埋点
                        new FolderOpenEvent(false, null).onReport();
                    }
                } catch (Exception e) {
                    PopularAppsUtil.logError("ProtocolActivity", "onReceive exception");
                }
            }
        }
    }

    @Override
    public final View getBodyView() {
        return findViewById(R.id.body_view);
    }

    @Override
    public final void onDataRefresh() {
        // A missing or unreadable JUMP_SOURCE leaves jumpSource null, which confirm treats like
        // any source other than "setting".
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        try {
            jumpSource = intent.getStringExtra("JUMP_SOURCE");
        } catch (Throwable throwable) {
            PopularAppsUtil.logErrorWithThrowable("SafeIntent", "getStringExtra() error=", throwable);
            jumpSource = null;
        }
        PopularAppsUtil.logInfo("ProtocolActivity", "initData source=" + jumpSource);
    }

    @Override
    public final void onBackPressed() {
        // Back counts as refusal rather than plain navigation, so it runs the full reject path.
        PopularAppsUtil.logInfo("ProtocolActivity", "onBackPressed");
        rejectAgreement();
    }

    /**
     * Shared reject path for cancel, back and the home key. It clears the cached popular and more
     * app lists and turns off showCard, so no card is opened from stale data. It then sends the
     * agreement status, sets the shared state to 0 (onCreate set it to 1) and finishes.
     */
    public final void rejectAgreement() {
        //不同意，清除卡片兜底方案数据
        AppModel appModel = AppModel.Holder.instance;
        appModel.popularApps = null;
        appModel.moreApps = null;
        appModel.showCard = false;
        AgreementUtil.sendAgreementStatus();
        AgreementStateHolder.InstanceHolder.instance.setState(0);
        finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_show_protocol;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // Marks the agreement flow as active while this screen is open; rejectAgreement resets it
        // to 0.
        AgreementStateHolder.InstanceHolder.instance.setState(1);
        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);
        TextView introduce = findViewById(R.id.tv_introduce);
        // ClickListenerAdapter calls onSingleClick. Both handlers end by finishing the activity.
        cancelButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public final void onSingleClick(View view) {
                rejectAgreement();
            }
        });
        confirmButton.setOnClickListener(new ClickListenerAdapter() {
            @Override
            public final void onSingleClick(View view) {
                PopularAppsUtil.logInfo("AgreementManager", "sign: ");
                Lazy contextProvider = AgreementManager.contextLazy;
                // Preference keys join a prefix, the device UUID, "_" and the area ID, so stored
                // consent is tied to one device and region; for example sign_state_ + uuid + _ +
                // areaId.
                String deviceId = DeviceUtil.INSTANCE.getDeviceUuid((Context) contextProvider.getValue());
                String areaId = AreaIdProvider.getAreaId((Context) contextProvider.getValue());
                SpHelper spHelper = AMSPreference.Companion.get();
                // Each write is skipped when no preference helper is available; consent is then
                // not stored, but the rest of the confirm flow still runs.
                if (spHelper != null) {
                    spHelper.putInt(1, KeyBuilder.concat("sign_state_", deviceId, "_", areaId));
                }
                if (spHelper != null) {
                    // Stores the fixed agreement version constant alongside the consent.
                    spHelper.putInt(20230725, KeyBuilder.concat("sign_version_", deviceId, "_", areaId));
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (spHelper != null) {
                    String signTimeKey = KeyBuilder.concat("sign_time_", deviceId, "_", areaId);
                    // The sign time goes straight through the helper's SharedPreferences while
                    // holding the helper's lock. commit() writes synchronously, and its result is
                    // only logged.
                    synchronized (spHelper) {
                        SharedPreferences sharedPreferences = spHelper.sharedPreferences;
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(signTimeKey, currentTimeMillis);
                            PopularAppsUtil.logDebug("SPUtils", "putLong isSuccess=" + editor.commit());
                        }
                    }
                }
                // Listeners hear of the agreement before the status is sent and the operation
                // event is reported.
                AgreementManager.notifyAgreeStateListeners(true);
                AgreementUtil.sendAgreementStatus();
                new ProtocolOperationEvent("1",
                        "manual start server", "0", "success").onReport();
                PopularAppsUtil.logInfo("ProtocolActivity", "protocolAgree source=" + jumpSource);
                AppModel appModel = AppModel.Holder.instance;
                // A pending card opens only when the popular list is non-empty; with no pending
                // card, a launch from settings returns to settings. For example, showCard true
                // with an empty list only logs an error and then finishes.
                if (appModel.showCard) {
                    ArrayList<String> recommendData = appModel.popularApps;
                    ArrayList<String> moreRecommendData = appModel.moreApps;
                    if (recommendData != null && recommendData.size() != 0) {
                        try {
                            // By name while AppDetailCard is out of the build.
                            Intent appDetailCard = new Intent().setClassName(ProtocolActivity.this, "com.hihonor.popularapps.ui.AppDetailCard");
                            appDetailCard.putStringArrayListExtra("recommendData", recommendData);
                            appDetailCard.putStringArrayListExtra("moreRecommendData", moreRecommendData);
                            appDetailCard.putExtra("key.showCardPosition",
                                appModel.showCardPosition);
                            appDetailCard.putExtra("key.showCardArea",
                                appModel.showCardArea);
                            appDetailCard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            PopularAppsUtil.logDebug("ShowCardUtil", "showCard: popularApps = "
                                     + appModel.popularApps + ", moreApps = "
                                     + appModel.moreApps);
                            // The size log runs only when both lists exist; moreApps is passed as
                            // an extra even when it is null.
                            if (appModel.popularApps != null
                                   && appModel.moreApps != null)  {
                                PopularAppsUtil.logInfo("ShowCardUtil","showCard: popularApps = "
                                         + appModel.popularApps.size() + ", more = "
                                         + appModel.moreApps.size());
                            }
                        startActivity(appDetailCard);
                    } catch (Throwable throwable) {
                        PopularAppsUtil.logErrorWithThrowable("ShowCardUtil",
                                 "showCard throwable", throwable);
                    }
                    } else {
                        PopularAppsUtil.logError("ShowCardUtil", "showCard recommend data is empty");
                    }
                } else {
                    if (Objects.equals(jumpSource, "setting")) {
                        RouterUtil.toSetting(ProtocolActivity.this);
                    }
                }
                // Runs in every confirm branch, and the zero transition removes the closing
                // animation.
                finish();
                overridePendingTransition(0, 0);
            }
        });
        /**
         * 协议页面监听home键方案
         */
        PopularAppsUtil.logInfo("ProtocolActivity", "registerHomeKeyReceiver");
        // Registered through ReceiverUtil for the close-system-dialogs action only; onDestroy must
        // unregister it.
        homeKeyReceiver = new HomeKeyReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        ReceiverUtil.registerReceiver(this, homeKeyReceiver, filter);
        // 协议内容方案
        SpannableStringBuilder spannableString2 = null;
        String areaId = AreaIdProvider.getAreaId(this);
        // The area ID is lower-cased before comparing with the CN code. That region gets three
        // links, including business expansion; other regions get two links with the overseas span
        // types.
        if (Objects.equals(RegionUtil.RegionCode.CN.getCode(), areaId.toLowerCase(Locale.ROOT))){
            String businessExpansionDesc = getResources().getString(R.string.business_expansion_desc);
            String userAgreemnet = getResources().getString(R.string.user_agreement);
            String oobePrivacy = getResources().getString(R.string.oobeprivacy);
            Spanned a = Html.fromHtml(getString(R.string.privacy_introduce,
                    businessExpansionDesc, userAgreemnet,oobePrivacy), Html.FROM_HTML_MODE_LEGACY);
            spannableString2 = new SpannableStringBuilder(a);
            // lastIndexOf finds each label in the rendered text so the span covers exactly that
            // label; for example, a 4-character label at index 10 gets a span from 10 to 14. If a
            // label is absent, the index is -1, setSpan throws, and the catch logs it while
            // keeping any spans already set.
            int start0 = a.toString().lastIndexOf(businessExpansionDesc);
            int start1 = a.toString().lastIndexOf(userAgreemnet);
            int start2 = a.toString().lastIndexOf(oobePrivacy);
            try {
                ((SpannableStringBuilder) spannableString2).setSpan(new BusinessExpansionSpan(this),
                        start0, start0+businessExpansionDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) spannableString2).setSpan(new ProtocolClickListener(this),
                        start1, start1 + userAgreemnet.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) spannableString2).setSpan(new PrivacySpan(this),
                        start2, start2+oobePrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch(Exception e){
                PopularAppsUtil.logError("ProtocolActivity", "setSpan Exception");
            }
        } else {
            String userAgreemnet = getResources().getString(R.string.user_agreement);
            String oobePrivacy = getResources().getString(R.string.oobeprivacy);
            Spanned a = Html.fromHtml(getString(R.string.privacy_introduce_oversea,
                    userAgreemnet,oobePrivacy), Html.FROM_HTML_MODE_LEGACY);
            spannableString2 = new SpannableStringBuilder(a);
            // Same span placement as the CN branch, using the overseas user-agreement and privacy
            // span classes.
            int start1 = a.toString().lastIndexOf(userAgreemnet);
            int start2 = a.toString().lastIndexOf(oobePrivacy);
            try {
                ((SpannableStringBuilder) spannableString2).setSpan(new OverseaUserAgreementSpan(this),
                        start1, start1 + userAgreemnet.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((SpannableStringBuilder) spannableString2).setSpan(new OverseaPrivacySpan(this),
                        start2, start2 + oobePrivacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch(Exception e){
                PopularAppsUtil.logError("ProtocolActivity", "setSpan Exception");
            }
        }
        introduce.setText(spannableString2);
        // LinkMovementMethod routes taps on the text to its clickable spans.
        introduce.setMovementMethod(LinkMovementMethod.getInstance());
        // These run after setMovementMethod, which itself makes a TextView focusable and
        // clickable. Turning them off stops the view taking focus or clicks, while spans still get
        // taps through the movement method.
        introduce.setFocusable(false);
        introduce.setClickable(false);
        introduce.setLongClickable(false);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public final void onDestroy() {
        PopularAppsUtil.logInfo("ProtocolActivity", "onDestroy");
        PopularAppsUtil.logInfo("ProtocolActivity", "unregisterHomeKeyReceiver");
        HomeKeyReceiver homeKeyReceiver = this.homeKeyReceiver;
        if (homeKeyReceiver != null) {
            // Unregistered before super.onDestroy; the null check covers a destroy that happens
            // before onCreate registered the receiver.
            unregisterReceiver(homeKeyReceiver);
        }
        super.onDestroy();
    }

    /**
     * Opens the protocol detail screen with the default protocol type and caller "protocol"; a
     * failure to start it is logged rather than thrown.
     */
    public static void openProtocolDetail(ProtocolActivity protocolActivity) {
        try {
            Intent intent = new Intent(protocolActivity, ProtocolDetailActivity.class);
            intent.putExtra("protocolType", ProtocolDetailActivity.DEFAULT_PROTOCOL_TYPE);
            intent.putExtra("caller", "protocol");
            protocolActivity.startActivity(intent);
        } catch (Exception e){
            PopularAppsUtil.logErrorWithThrowable("RouterUtil", "toProtocolDetail Exception ", e);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public final void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public final void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public final void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
