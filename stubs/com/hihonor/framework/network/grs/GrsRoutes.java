// Part of the stand-in for the maker GRS SDK: where the stand-in finds its routes. The real SDK
// asks the GRS servers; this reads a properties file named by the system property
// "grs.settings" (the stand-in market server writes one pointing at itself), with lines
//   <service>/<key>=<url>              e.g. com.hihonor.appmarket.server.v2/ROOT=http://127.0.0.1:8080
//   <service>/<key>@<COUNTRY>=<url>    the same for one service country only
// The file is read on each lookup, so a restarted server is found again.
package com.hihonor.framework.network.grs;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

final class GrsRoutes {
    static final String SETTINGS_PROPERTY = "grs.settings";

    private GrsRoutes() {
    }

    /** The URL for service and key, the country's own entry first; "" when there is none. */
    static String resolve(String serviceName, String key, String serCountry) {
        String path = System.getProperty(SETTINGS_PROPERTY);
        if (path == null || path.isEmpty() || serviceName == null || key == null) {
            return "";
        }
        Properties routes = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            routes.load(in);
        } catch (IOException e) {
            return "";
        }
        String route = serviceName + "/" + key;
        String url = null;
        if (serCountry != null && !serCountry.isEmpty()) {
            url = routes.getProperty(route + "@" + serCountry.toUpperCase(Locale.ROOT));
        }
        if (url == null) {
            url = routes.getProperty(route);
        }
        return url == null ? "" : url.trim();
    }
}
