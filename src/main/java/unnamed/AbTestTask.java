package unnamed;

import com.hihonor.apprepo.bean.AbBusinessBatchQueryReq;
import com.hihonor.apprepo.bean.AbExpBatchBusinessResponse;
import com.hihonor.apprepo.http.MarketServiceApi;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import retrofit2.Call;

/**
 * Asks the market server for the A/B test policies of the business codes asked for (batchquery).
 */
public final class AbTestTask extends MarketHttpTask<AbExpBatchBusinessResponse> {
    public final AbBusinessBatchQueryReq request;

    public AbTestTask(RetrofitClient retrofitClient, AbBusinessBatchQueryReq request) {
        super(retrofitClient);
        this.request = request;
    }

    @Override
    protected Call<HttpRsp<AbExpBatchBusinessResponse>> createCall(MarketServiceApi api) {
        // This only builds the call. The request sent is the object given to the constructor, as
        // it stands when this runs.
        return api.queryAbTest(request);
    }
}
