/*
 * Declares calls for binding app info, fetching AppInfoDTO lists, and sending a string request.
 */
package unnamed;

import com.hihonor.popularapps.aidl.AppInfoDTO;

import java.util.ArrayList;

public interface AppInfoListener {
    void bindAppInfo(PackageContext packageContext, ResponseListener responseListener);

    void getAppInfoList(PackageContext packageContext, ResultCallback<ArrayList<AppInfoDTO>> resultCallback);

    void sendRequest(String str, StatusCallback statusCallback);
}
