// Stand-in for the LiteAV SDK's download manager (com.tencent.rtmp.downloader): one download task.
package com.tencent.rtmp.downloader;

public class TXVodDownloadMediaInfo {
    static final int STATE_INIT = 0;
    static final int STATE_START = 1;
    static final int STATE_STOP = 2;
    static final int STATE_ERROR = 3;
    static final int STATE_FINISH = 4;

    final String url;
    final String playPath;
    volatile int downloadState = STATE_INIT;
    volatile Thread worker;

    TXVodDownloadMediaInfo(String url, String playPath) {
        this.url = url;
        this.playPath = playPath;
    }

    public String getUrl() {
        return url;
    }

    /** The local file the media is written to. */
    public String getPlayPath() {
        return playPath;
    }

    /** 0 init, 1 downloading, 2 stopped, 3 error, 4 finished. */
    public int getDownloadState() {
        return downloadState;
    }

    public boolean isDownloadFinished() {
        return downloadState == STATE_FINISH;
    }
}
