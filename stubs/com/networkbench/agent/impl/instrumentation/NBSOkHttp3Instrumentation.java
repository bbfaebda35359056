// Stand-in for the APM agent's (com.networkbench) OkHttp 3 wrapper of OkHttpClient.Builder.build():
// it only builds the client from the builder, adding no interceptor.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    private NBSOkHttp3Instrumentation() {
    }

    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
