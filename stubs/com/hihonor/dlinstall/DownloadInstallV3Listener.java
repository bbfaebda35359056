// Stand-in for the app market SDK's download/install listener (com.hihonor.dlinstall), the
// callbacks that its callers implement.
package com.hihonor.dlinstall;

public interface DownloadInstallV3Listener {
    void onDownloadFail(int channel, String packageName, int reason, String message, int flags);
    void onDownloadPause(int channel, String packageName, long currSize, long totalSize, int flags);
    void onDownloadProgress(int channel, String packageName, long currSize, long totalSize, float speed, int flags);
    void onDownloadStart(int channel, String packageName, long currSize, long totalSize, int flags);
    void onDownloadSuccess(int channel, String packageName, int flags);
    void onDownloadWaiting(int channel, String packageName, long currSize, long totalSize, int flags, int priority);
    void onDownloadFail(int channel, String packageName, int reason, String message);
    void onDownloadPause(int channel, String packageName);
    void onDownloadProgress(int channel, String packageName, long currSize, long totalSize, float speed);
    void onDownloadStart(int channel, String packageName);
    void onDownloadSuccess(int channel, String packageName);
    void onDownloadWaiting(int channel, String packageName);
    void onFailResult(int channel, String packageName, int errorCode, String errorMsg);
    void onInstallFail(int channel, String packageName, int reason, String message);
    void onInstallStart(int channel, String packageName);
    void onInstallSuccess(int channel, String packageName);
    void onServiceShutdown();
    void onTrafficDownload(int channel, String packageName);
}
