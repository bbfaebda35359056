// Stand-in for the HiAnalytics SDK's sync helper type (AppLog), a field type of SharedCacheHolder.
package unnamed;

public final class AppLog {
}
