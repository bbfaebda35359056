/*
 * Publishes the current agreement-signed state in two ways. First, it sends a broadcast limited to
 * the launcher package and to receivers holding a permission. Second, it pushes a response to each
 * callback of the handler registered for "cmd.uiAction.termAgree.listen". A failed broadcast is
 * logged, and the callback step still runs. LangUrlItem is a Gson-mapped entry that pairs a
 * language with a summary URL and a default flag.
 */
package com.hihonor.popularapps.utils;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.hihonor.popularapps.PopularAppsApplication;
import com.hihonor.popularapps.agreement.AgreementManager;
import com.hihonor.popularapps.aidl.RespData;

import unnamed.CmdDispatcher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopularAppsUtil;
import unnamed.RemoteHandler;
import unnamed.RespDataNotifier;
import com.google.gson.annotations.SerializedName;
import unnamed.TermAgreeListenHandler;

public final class AgreementUtil {
    public static final void sendAgreementStatus() {
        try {
            Intent intent = new Intent();
            intent.setPackage("com.hihonor.android.launcher");
            intent.setAction("com.hihonor.popularapps.action.notice.OPERATE");
            intent.putExtra("notice_agree_status", AgreementManager.isSigned());
            // Only receivers holding the named permission get this broadcast.
            PopularAppsApplication.instance.sendBroadcast(intent,
                    "com.hihonor.popularapps.permission.ACCESS_HIFOLDER_BROADCAST");
        } catch (Throwable e) {
            PopularAppsUtil.logErrorWithThrowable("AgreementUtil",
                    "sendBroadcastToLaunch throwable ", e);
        }
        // look up the handler registered for the agreement listen command
        CmdDispatcher dispatcher = CmdDispatcher.INSTANCE;
        RemoteHandler handler;
        // The command is a non-empty literal, so the lookup branch is the one taken; the handler
        // is whatever the dispatcher has registered under that key.
        if (TextUtils.isEmpty("cmd.uiAction.termAgree.listen")) {
            PopularAppsUtil.logError("CmdDispatcher", "getRemoteHandler: cmd is empty ");
            handler = null;
        } else {
            PopularAppsUtil.logInfo("CmdDispatcher", "getRemoteHandler: cmd = cmd.uiAction.termAgree.listen");
            handler = (RemoteHandler) dispatcher.handlers.get("cmd.uiAction.termAgree.listen");
        }
        TermAgreeListenHandler agreementServer = null;
        // instanceof is false for null, so a missing handler or one of another type skips the
        // callback step without a message.
        if (handler instanceof TermAgreeListenHandler) {
            agreementServer = (TermAgreeListenHandler) handler;
        }
        if (agreementServer != null) {
            // The status is 0 when the agreement is signed and 3003 when it is not; both cases use
            // the same command and key strings.
            int statusCode = 0;
            if (!AgreementManager.isSigned()) {
                statusCode = 3003;
            }
            PopularAppsUtil.logInfo("em0", "onStateCallback async : " + statusCode);
            RespData data = RemoteHandler.buildRespData(statusCode, "cmd.uiAction.termAgree.listen", "key.termAgree");
            // One RespData is built and wrapped once, then the same wrapper is applied to each
            // registered callback.
            agreementServer.callbacks.forEach(new RespDataNotifier(data));
        }
    }

    /**
     * Fields start as empty strings and false, so keys absent from the JSON keep those values; the
     * setters reject null through the Intrinsics checks.
     */
    @Keep
    public static final class LangUrlItem {
        @SerializedName("lang")
        private String lang = "";

        @SerializedName("summaryUrl")
        private String summaryUrl = "";

        @SerializedName("isDefault")
        private boolean isDefault;

        public final String getLang() {
            return this.lang;
        }

        public final String getSummaryUrl() {
            return this.summaryUrl;
        }

        public final boolean isDefault() {
            return this.isDefault;
        }

        public final void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public final void setLang(String lang) {
            Intrinsics.checkNotNullParameter(lang, "<set-?>");
            this.lang = lang;
        }

        public final void setSummaryUrl(String summaryUrl) {
            Intrinsics.checkNotNullParameter(summaryUrl, "<set-?>");
            this.summaryUrl = summaryUrl;
        }
    }
}
