/*
 * Builds the popular-list call for the market API; the client goes to the MarketHttpTask base, and
 * the request is kept for createCall.
 */
package unnamed;

import com.hihonor.apprepo.bean.AppListRequest;
import com.hihonor.apprepo.bean.AppListResponse;
import com.hihonor.apprepo.http.MarketServiceApi;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import retrofit2.Call;

/**
 * Asks the market server for the popular list (containedapplist).
 */
public final class AppListTask extends MarketHttpTask<AppListResponse> {
    public final AppListRequest request;

    public AppListTask(RetrofitClient retrofitClient, AppListRequest request) {
        super(retrofitClient);
        this.request = request;
    }

    @Override
    protected Call<HttpRsp<AppListResponse>> createCall(MarketServiceApi api) {
        // Each created call carries the same stored request.
        return api.queryAppList(request);
    }
}
