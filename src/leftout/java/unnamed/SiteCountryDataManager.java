/*
 * Holds one shared list of sites and a default site, loaded on a background thread, and resolves a
 * site ID to its account-server (AS) or CAS domain. getServerDomainBySiteId loads the list on
 * first use through refreshSiteList. It takes the site ID from the argument or from the current
 * account, and looks it up or falls back to the default site. It then writes both domains into the
 * stored account and returns one of them according to the result type. getASServerDomainBySiteId
 * turns the AS domain into an https URL ending in /AccountServer.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.cloudservice.honorid.core.data.SiteDefaultInfo;
import com.hihonor.cloudservice.honorid.core.data.SiteListInfo;
import com.hihonor.honorid.core.data.HonorAccount;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParserException;

public final class SiteCountryDataManager {

    /**
     * Created lazily by getInstance, which also fills in the two collections below.
     */
    public static SiteCountryDataManager instance;

    /**
     * Cleared and refilled by the worker in refreshSiteList; an empty list makes the next lookup
     * trigger a reload.
     */
    public ArrayList<SiteListInfo> siteList;

    /**
     * Source of both domains whenever no positive site ID is available.
     */
    public SiteDefaultInfo defaultSite;

    /**
     * Synchronized so that concurrent first calls create one instance; the fields are set here, so
     * an instance built with new alone would have null collections.
     */
    public static synchronized SiteCountryDataManager getInstance() {
        if (instance == null) {
            instance = new SiteCountryDataManager();
            instance.siteList = new ArrayList<>();
            instance.defaultSite = new SiteDefaultInfo();
        }
        return instance;
    }

    /**
     * resultType 0 returns the AS domain and 1 returns the CAS domain. Any other value returns an
     * empty string but still updates the account; for example, 2 also stamps the account with the
     * current time and returns "".
     */
    public final String getServerDomainBySiteId(Context context, int siteId, int resultType) {
        LogHelper.logInfoIf("SiteCountryDataManager", "Start refresh accout info cache and file, siteID: " + siteId, true);
        String asDomain = "";
        String casDomain = "";

        // refreshSiteList is synchronized on this same monitor, so the nested call reenters the
        // lock. If loading fails, the list stays empty and the next call tries again.
        synchronized (SiteCountryDataManager.this) {
            if (siteList.isEmpty()) {
                LogHelper.logInfoIf("SiteCountryDataManager", "inner update.", true);
                this.refreshSiteList(context);
            }
        }
        int siteIDFound;
        // A siteId of zero or less falls back to the current account's stored site ID; with no
        // account it becomes 0, which selects the default site.
        if (siteId > 0) {
            // 如果有siteId，尝试根据siteId获取asDomain和casDomain
            siteIDFound = siteId;
        } else {
            HonorAccount honorAccount = AccountManager2.getInstance(context).getAccount();
            if (honorAccount != null) {
                siteIDFound = honorAccount.f;
            } else {
                siteIDFound = 0;
            }
        }
        Iterator iterator;
        SiteListInfo siteListInfo;
        // Only the first matching entry is used, and null entries are skipped. If no entry
        // matches, both domains stay as empty strings, and those values are still written into the
        // account below.
        if (siteIDFound > 0) {
            iterator = this.siteList.iterator();

            while(iterator.hasNext()) {
                siteListInfo = (SiteListInfo)iterator.next();
                if (null != siteListInfo && siteListInfo.a == siteIDFound) {
                    casDomain = siteListInfo.n;
                    asDomain = siteListInfo.m;
                    LogHelper.logInfoIf("SiteCountryDataManager", "asDomain From Global::= " + asDomain, false);
                    LogHelper.logInfoIf("SiteCountryDataManager", "casDomain From Global::= " + casDomain, false);
                    break;
                }
            }
        } else {
            LogHelper.logInfoIf("SiteCountryDataManager", "get serverDomainBySiteID default.", true);
            casDomain = this.defaultSite.b;
            asDomain = this.defaultSite.a;
            LogHelper.logInfoIf("SiteCountryDataManager", "asDomain From Default::= " + asDomain, false);
            LogHelper.logInfoIf("SiteCountryDataManager", "casDomain From Default::= " + casDomain, false);
        }
        // The account is fetched again and receives both domains, whichever one is returned.
        HonorAccount account = AccountManager2.getInstance(context).getAccount();

        if (account != null) {
            LogHelper.logInfoIf("SiteCountryDataManager", "No accout info from memcache and local file to refresh.", true);
            account.r = casDomain;
            account.q = asDomain;

            if (2 == resultType) {
                account.s = String.valueOf(System.currentTimeMillis());
            }

            AccountStorage.getInstance(context).saveAccount(context, account);
        }

        if (resultType == 0) {
            return asDomain;
        } else if (1 == resultType) {
            return casDomain;
        }
        return "";


    }

    /**
     * Runs the loader on a new thread and waits up to 3000 ms for it. On timeout or interruption
     * this method returns while the worker may still be filling siteList and defaultSite;
     * awaitValue is only logged.
     */
    public final synchronized void refreshSiteList(final Context context) {
        LogHelper.logInfoIf("SiteCountryDataManager", "start countDownLatch innerinit", true);

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        Thread queryListThread = new Thread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                LogHelper.logInfoIf("SiteCountryDataManager", "start thread innerinit", true);
                try {
                    // Clearing first makes a reload replace the list rather than append duplicate
                    // sites to it.
                    SiteCountryDataManager.this.siteList.clear();
                    BrowserLauncher.loadSiteInfo(context, SiteCountryDataManager.this.siteList, SiteCountryDataManager.this.defaultSite);
                } catch (XmlPullParserException e) {
                    LogHelper.logInfoIf("SiteCountryDataManager", "XmlPullParserException = " + e.getClass().getSimpleName(), true);
                } catch (IOException e) {
                    LogHelper.logInfoIf("SiteCountryDataManager", "IOException = " + e.getClass().getSimpleName(), true);
                } catch (Exception e) {
                    LogHelper.logInfoIf("SiteCountryDataManager", "Exception = " + e.getClass().getSimpleName(), true);
                } finally {
                    LogHelper.logInfoIf("SiteCountryDataManager", "finish thread innerinit", true);
                    // Counting down in finally ends the wait as soon as the worker stops, even
                    // when loading throws.
                    countDownLatch.countDown();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            }
        });
        queryListThread.start();
        boolean awaitValue = false;

        try {
            // Returns false when the 3000 ms pass before the worker counts down.
            awaitValue = countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            LogHelper.logInfoIf("SiteCountryDataManager", "InterruptedException", true);
        }

        LogHelper.logInfoIf("SiteCountryDataManager", "end countDownLatch innerinit awaitValue:" + awaitValue, true);
    }

    public final String getASServerDomainBySiteId(Context context, int siteId) {
        LogHelper.logInfoIf("SiteCountryDataManager", "getASServerDomainBySiteID start", true);
        String accountServerDomain = this.getServerDomainBySiteId(context, siteId, 0);
        if (!TextUtils.isEmpty(accountServerDomain)) {
            accountServerDomain = Preconditions2.concat("https://", accountServerDomain, "/AccountServer");
        }

        LogHelper.logInfoIf("SiteCountryDataManager", "accountServerDomain::=" + accountServerDomain, false);
        return accountServerDomain;
    }
}
