/*
 * Builds the app-detail call for the market API; the Retrofit client goes to the MarketHttpTask
 * base, and the request is kept until createCall runs.
 */
package unnamed;

import com.hihonor.apprepo.bean.AppDetailDTO;
import com.hihonor.apprepo.bean.AppDetailRequest;
import com.hihonor.apprepo.http.MarketServiceApi;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import java.util.List;

import retrofit2.Call;

/**
 * Asks the market server for the details of the packages asked for (appdetail).
 */
public final class AppDetailTask extends MarketHttpTask<List<AppDetailDTO>> {
    public final AppDetailRequest request;

    public AppDetailTask(RetrofitClient retrofitClient, AppDetailRequest request) {
        super(retrofitClient);
        this.request = request;
    }

    @Override
    protected Call<HttpRsp<List<AppDetailDTO>>> createCall(MarketServiceApi api) {
        // The stored request is passed as is, so every call built here carries the same request
        // object.
        return api.queryAppDetail(request);
    }
}
