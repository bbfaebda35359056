/*
 * Holds a Retrofit call for an app-list response, plus a static request counter shared by all
 * instances.
 */
package unnamed;

import com.hihonor.apprepo.bean.AppListResponse;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import retrofit2.Call;

public final class AppListRequestHolder {
    public Call<HttpRsp<AppListResponse>> call;
    public static int requestCount;
}
