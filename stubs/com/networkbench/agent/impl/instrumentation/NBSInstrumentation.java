// Stand-in for the APM agent's (com.networkbench) wrapper of URL.openConnection(): it returns the
// connection it is given, unwrapped.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    private NBSInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
