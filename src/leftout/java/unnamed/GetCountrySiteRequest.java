/*
 * Handles a country-site response by replacing a private XML file with the raw response text. It
 * then refreshes the site list and resolves a domain for the current account's site. The response
 * only reaches disk through e, while g returns whatever was stored in responseData. The context
 * field must be set before e runs.
 */
package unnamed;

import android.content.Context;

import com.hihonor.honorid.core.data.HonorAccount;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class GetCountrySiteRequest extends com.hihonor.honorid.e.q.q.a {
    public String responseData;
    public Context context;


    @Override
    public final void c(Context context, int code) {
        LogHelper.logInfoIf("GetCountrySiteRequest", "", true);
    }

    @Override
    public final String g() {
        return responseData;
    }

    @Override
    public final String i() {
        return null;
    }

    @Override
    public final void e(String response) {
        Context context = this.context;
        LogHelper.logInfoIf("GetCountrySiteRequest", "unPack response", true);
        b_3 = 0;
        FileOutputStream stream = null;
        try {
            // The old file is deleted first, then reopened with mode 0 (private, overwrite), and
            // the response is written as UTF-8 bytes.
            context.deleteFile("global_cfg_for_android_mobile_honor.xml");
            stream = context.openFileOutput("global_cfg_for_android_mobile_honor.xml", 0);
            stream.write(response.getBytes("UTF-8"));
            stream.close();
        } catch (FileNotFoundException e) {
            LogHelper.logError("IpCountryUtil", "writeSMSAvailableCountryXML FileNotFoundException");
        } catch (IOException e) {
            LogHelper.logError("IpCountryUtil", "writeSMSAvailableCountryXML IOException");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    LogHelper.logError("IpCountryUtil", "IOException");
                }
            }
        }
        // This runs even when writing the file failed, because the exceptions above are swallowed.
        SiteCountryDataManager.getInstance().refreshSiteList(context);
        SiteCountryDataManager manager = SiteCountryDataManager.getInstance();
        // Without an account the site id stays 0 when resolveDomain is called.
        int siteId = 0;
        HonorAccount account = AccountManager2.getInstance(context).getAccount();
        if (account != null) {
            siteId = account.f;
        }
        manager.resolveDomain(context, siteId, 2);
    }

}
