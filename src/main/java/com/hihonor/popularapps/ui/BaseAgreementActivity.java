/*
 * Adds agreement gating on top of BaseActivity. After the base onCreate, including its
 * onLayoutReady and onDataRefresh hooks, it asks AgreementManager whether the agreement is signed.
 * If it is, initDataWhenSigned runs; if not, the subclass's onAgreementNotSigned runs. onNewIntent
 * repeats the same check. An account listener is registered with AccountManager on create and the
 * same object is removed on destroy.
 */
package com.hihonor.popularapps.ui;

import android.content.Intent;
import android.os.Bundle;

import com.hihonor.cloudclient.account.AccountManager;
import com.hihonor.popularapps.agreement.AgreementManager;

import kotlin.LazyKt;

import unnamed.AccountListener;
import unnamed.AgreementLazyInitializer;
import unnamed.PopularAppsUtil;
import kotlin.Lazy;

public abstract class BaseAgreementActivity extends BaseActivity {

    public static final int defaultValue = 0;

    /**
     * The lazy holder returns one listener instance, so the object removed in onDestroy is the one
     * added in onCreate.
     */
    public final Lazy agreementListener = LazyKt.lazy(new AgreementLazyInitializer(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isSigned = checkAgreementSigned();
        if(isSigned){
            initDataWhenSigned();
        }
        AccountManager accountManager = AccountManager.instance;
        AccountManager.InstanceHolder.getInstance().addListener((AccountListener) agreementListener.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountManager accountManager = AccountManager.instance;
        AccountManager accountManager2 = AccountManager.InstanceHolder.getInstance();
        AccountListener listener = (AccountListener) agreementListener.getValue();
        accountManager2.listeners.remove(listener);
    }

    public abstract void onAgreementNotSigned();

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isSigned = checkAgreementSigned();
        if(isSigned){
            initDataWhenSigned();
        }
    }

    public void initDataWhenSigned() {
        PopularAppsUtil.logInfo(getActivityName(), "initDataWithSigned: ");
    }

    /**
     * onAgreementNotSigned is called here, before the result is returned. Callers therefore only
     * need to handle the signed case.
     */
    public final boolean checkAgreementSigned() {
        boolean isSigned = AgreementManager.isSigned();
        if(!isSigned){
            PopularAppsUtil.logInfo(getActivityName(), "checkSigned: not signed.");
            onAgreementNotSigned();
        }
        return isSigned;
    }
}
