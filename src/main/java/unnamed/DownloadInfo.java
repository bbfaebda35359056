/*
 * Holds a snapshot of one package's download progress. Every field is final and set once in the
 * constructor.
 */
package unnamed;

import com.hihonor.popularapps.core.base.download.DownloadState;

/**
 * The download state of one package that MarketApiFacade caches: state, sizes and speed.
 */
public final class DownloadInfo {
    public final String pkgName;
    public final DownloadState state;
    public final long currSize;
    public final long totalSize;
    public final float speed;

    public DownloadInfo(String pkgName, DownloadState state, long currSize, long totalSize, float speed) {
        this.pkgName = pkgName;
        this.state = state;
        this.currSize = currSize;
        this.totalSize = totalSize;
        this.speed = speed;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order for logs, for example DownloadInfo(pkgName=a,
        // state=..., currSize=30, totalSize=120, speed=1.5).
        return "DownloadInfo(pkgName=" + pkgName + ", state=" + state + ", currSize=" + currSize
                + ", totalSize=" + totalSize + ", speed=" + speed + ")";
    }
}
