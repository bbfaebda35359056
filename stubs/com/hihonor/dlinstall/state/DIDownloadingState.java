// Stand-in for the app market SDK's downloading state (com.hihonor.dlinstall), with sizes and speed.
package com.hihonor.dlinstall.state;

public final class DIDownloadingState extends DIState {
    private final long currSize;
    private final long totalSize;
    private final float speed;

    public DIDownloadingState(String pkgName, long currSize, long totalSize, float speed) {
        super(pkgName);
        this.currSize = currSize;
        this.totalSize = totalSize;
        this.speed = speed;
    }

    public long getCurrSize() { return currSize; }
    public long getTotalSize() { return totalSize; }
    public float getSpeed() { return speed; }
}
