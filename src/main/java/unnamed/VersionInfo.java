package unnamed;

/**
 * A cached install check of one package (PackageUtil2.isAppInstalled): whether it was installed and
 * when it was checked (elapsedRealtime).
 */
public final class VersionInfo {
    public String packageName;
    public boolean isInstalled;
    /**
     * Counts from boot, so clock changes do not affect it, and it is not comparable across
     * reboots.
     */
    public long updateTime;
}
