package com.hihonor.popularapps.core.base.download;

/**
 * 下载状态枚举
 *
 */
public enum DownloadState {
    UNKNOWN(-1),
    NONE(0),
    FAILED(7),
    INSTALL_FAILED(8),
    WAIT(1),
    DOWNLOADING(2),
    PAUSE(3),
    COMPLETE(4),
    INSTALLING(5),
    INSTALLED(6);

    public static final Companion Companion = new Companion();

    private final int state;

    DownloadState(int state) {
        this.state = state;
    }

    public final int getState() {
        return state;
    }

    /** The constant whose state number is given; UNKNOWN for any other number. */
    public static DownloadState find(int state) {
        for (DownloadState value : values()) {
            if (value.state == state) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public static final class Companion {
        public final DownloadState fromState(int state) {
            return find(state);
        }
    }

    /**
     * 是否已进入下载流程（下载中及之后的状态）
     *
     * @return true or false
     */
    public final boolean isDownloaded() {
        // Depends on declaration order. DOWNLOADING, PAUSE, COMPLETE, INSTALLING and INSTALLED give
        // true; reordering the constants changes the result.
        return ordinal() >= DOWNLOADING.ordinal();
    }
}
