/*
 * A Consumer that appends each OkHttp Interceptor it receives to the interceptor list of one
 * RetrofitClient.ClientOptions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import okhttp3.Interceptor;

public final class InterceptorAdder implements Consumer {
    public final RetrofitClient.ClientOptions options;

    public InterceptorAdder(RetrofitClient.ClientOptions builder) {
        this.options = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Interceptor interceptor = (Interceptor) obj;
        RetrofitClient.ClientOptions builder = this.options;

        // The list is created on the first add, so options that never receive an interceptor keep
        // a null list.
        if (builder.interceptors == null) {
            builder.interceptors = new ArrayList<>();
        }

        builder.interceptors.add(interceptor);
    }
}
