package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Call adapter factory of the market client. The market API's methods all return a plain
 * {@code Call}, which Retrofit's built-in adapter serves, so this factory adapts no return type.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {
    /** The client this factory was added to; set by RetrofitClient. */
    public RetrofitClient retrofitClient;

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try the next factory, so its built-in adapter serves every
        // plain Call.
        return null;
    }
}
