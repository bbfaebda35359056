// Stand-in for the APM agent's (com.networkbench, not served by any registry) start-up builder:
// only the chain that TaskRunnable5 calls, setLicenseKey(..).setRedirectHost(..).setStartOption(..)
// .startInApplication(context). The setters return the builder and starting does nothing: no
// agent runs here and nothing is reported; startedHost() tells the redirect host of the last start.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private static volatile String startedHost;

    private String redirectHost;

    private NBSAppAgent() {
    }

    public static String startedHost() {
        return startedHost;
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public NBSAppAgent setRedirectHost(String host) {
        redirectHost = host;
        return this;
    }

    public NBSAppAgent setStartOption(int option) {
        return this;
    }

    public void startInApplication(Context context) {
        startedHost = redirectHost;
    }
}
