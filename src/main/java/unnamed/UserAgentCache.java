/*
 * Holds two process-wide user-agent strings, null until something assigns them.
 */
package unnamed;

public final class UserAgentCache {
    public static String userAgent;
    public static String defaultUserAgent;
}
