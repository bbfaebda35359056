/*
 * Holds the process-wide AppConfig, built with fixed defaults when the class loads, and a
 * concurrent cache of AppEntry objects keyed by string.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AppConfigHolder {
  public static final AppConfigHolder INSTANCE = new AppConfigHolder();
  
  public static final ConcurrentHashMap entryCache = new ConcurrentHashMap();
  
  public final AppConfig config;
  
  public AppConfigHolder() {
    AppConfig appConfig = new AppConfig();
    appConfig.defaultCount = 5;
    appConfig.names = new String[0];
    appConfig.enabled = true;
    appConfig.majorVersion = 14400;
    appConfig.minorVersion = 0;
    appConfig.periodicVersion = 30;
    appConfig.periodicTask = false;
    // init() runs after the defaults are assigned, so it sees them.
    appConfig.init();
    this.config = appConfig;
  }
  
  public static AppEntry findCachedEntry(String paramString) {
    // Unknown keys give null; ConcurrentHashMap.get throws on a null key.
    return (AppEntry)entryCache.get(paramString);
  }
}
