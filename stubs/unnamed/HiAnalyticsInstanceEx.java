// Stand-in for the HiAnalytics SDK's extended instance type (HiAnalyticsInstanceEx), which
// HiAnalyticsManager.getInstanceEx names and never hands out.
package unnamed;

public final class HiAnalyticsInstanceEx {
}
