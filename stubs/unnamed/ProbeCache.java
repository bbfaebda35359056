// Stand-in for the HiAnalytics SDK's probe cache (ProbeCache), the type SharedCacheHolder creates.
package unnamed;

public final class ProbeCache {
}
