// Stand-in for the HiAnalytics SDK's per-tag app entry (AppEntry), the type of AppConfigHolder's
// entry cache.
package unnamed;

public final class AppEntry {
}
