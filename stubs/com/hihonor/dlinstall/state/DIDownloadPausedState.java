// Stand-in for one of the app market SDK's task states (com.hihonor.dlinstall), with its sizes.
package com.hihonor.dlinstall.state;

public final class DIDownloadPausedState extends DIState {
    private final long currSize;
    private final long totalSize;

    public DIDownloadPausedState(String pkgName, long currSize, long totalSize) {
        super(pkgName);
        this.currSize = currSize;
        this.totalSize = totalSize;
    }

    public long getCurrSize() { return currSize; }
    public long getTotalSize() { return totalSize; }
}
