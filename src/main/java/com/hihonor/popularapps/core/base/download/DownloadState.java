package com.hihonor.popularapps.core.base.download;

/**
 * 下载状态枚举
 *
 */
public enum DownloadState {
    Unknown,
    None,
    Downloading,
    Paused,
    Installing,
    DownloadSucceed;

    /**
     * 是否已进入下载流程（下载中及之后的状态）
     *
     * @return true or false
     */
    public final boolean isDownloaded() {
        // Depends on declaration order. Downloading, Paused, Installing and DownloadSucceed give
        // true; reordering the constants changes the result.
        return ordinal() >= Downloading.ordinal();
    }
}
