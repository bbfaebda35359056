// Stand-in for the APM agent's (com.networkbench, not served by any registry) start-up builder:
// only the chain that TaskRunnable5 calls, setLicenseKey(..).setRedirectHost(..).setStartOption(..)
// .startInApplication(context). The setters return the builder and starting does nothing: no
// agent runs here and nothing is reported.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent();
    }

    public NBSAppAgent setRedirectHost(String host) {
        return this;
    }

    public NBSAppAgent setStartOption(int option) {
        return this;
    }

    public void startInApplication(Context context) {
    }
}
