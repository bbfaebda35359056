package unnamed;

import com.hihonor.apprepo.http.MarketServiceApi;
import com.hihonor.cloudclient.xhttp.HttpRsp;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One call of the market API, run synchronously on the caller's thread. The reply is always an
 * HttpRsp: the server's own, or a failed one carrying the HTTP status, or an {@link HttpCode} for a
 * body that could not be read or a call that could not be made.
 */
public abstract class MarketHttpTask<T> {
    public final RetrofitClient retrofitClient;

    protected MarketHttpTask(RetrofitClient retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    protected abstract Call<HttpRsp<T>> createCall(MarketServiceApi api);

    public final HttpRsp<T> execute() {
        String name = getClass().getSimpleName();
        HttpRsp<T> result;
        try {
            // A new API proxy is made from the shared Retrofit on each call. execute blocks this
            // thread until the reply.
            Response<HttpRsp<T>> response = createCall(retrofitClient.retrofit.create(MarketServiceApi.class)).execute();
            if (!response.isSuccessful()) {
                // An HTTP error status such as 404 becomes the code, with its status message. The
                // error body is not read.
                result = new HttpRsp<>();
                result.setCode(response.code());
                result.setMessage(response.message());
            } else if (response.body() == null) {
                result = new HttpRsp<>();
                result.setCode(HttpCode.EMPTY_BODY);
                result.setMessage("empty body");
            } else {
                result = response.body();
            }
        } catch (Throwable th) {
            // Any throw, from transport or conversion, is mapped by codeFromException.
            PopularAppsUtil.logErrorWithThrowable(name, "execute: throwable", th);
            result = new HttpRsp<>();
            result.setCode(HttpCode.codeFromException(th));
            result.setMessage(th.getMessage());
        }
        // Every result is logged, including the server's own through HttpRsp's toString.
        PopularAppsUtil.logInfo(name, "execute: " + result);
        return result;
    }
}
