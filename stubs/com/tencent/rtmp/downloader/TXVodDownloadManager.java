// Stand-in for the LiteAV SDK's download manager (com.tencent.rtmp.downloader.TXVodDownloadManager):
// downloads a URL's bytes over HTTP into a file under the download path, one thread per task;
// stopping interrupts the thread, a new start writes the file again from the beginning.
package com.tencent.rtmp.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches each task's URL with one plain HTTP request and copies the bytes into a file, with no
 * progress reports. The SDK's manager instead downloads HLS streams segment by segment and reports
 * progress and completion to a download listener.
 */
public class TXVodDownloadManager {
    private static final TXVodDownloadManager INSTANCE = new TXVodDownloadManager();

    private final Map<String, TXVodDownloadMediaInfo> tasks = new LinkedHashMap<>();
    private String downloadPath = new File(System.getProperty("java.io.tmpdir"), "txvod").getAbsolutePath();

    public static TXVodDownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setDownloadPath(String path) {
        downloadPath = path;
    }

    public synchronized List<TXVodDownloadMediaInfo> getDownloadMediaInfoList() {
        return new ArrayList<>(tasks.values());
    }

    /** The task for this url; a not yet started one (state 0) when the url was never started. */
    public synchronized TXVodDownloadMediaInfo getDownloadMediaInfo(String url, long preferredResolution, String userName) {
        TXVodDownloadMediaInfo info = tasks.get(key(url, userName));
        return info != null ? info : new TXVodDownloadMediaInfo(url, pathFor(url, userName));
    }

    /**
     * preferredResolution is ignored here. The SDK uses it to choose which resolution of a
     * multi-bitrate stream to download.
     */
    public synchronized TXVodDownloadMediaInfo startDownloadUrl(String url, long preferredResolution, String userName) {
        String key = key(url, userName);
        TXVodDownloadMediaInfo info = tasks.get(key);
        if (info == null) {
            info = new TXVodDownloadMediaInfo(url, pathFor(url, userName));
            tasks.put(key, info);
        }
        if (info.downloadState == TXVodDownloadMediaInfo.STATE_START || info.downloadState == TXVodDownloadMediaInfo.STATE_FINISH) {
            return info;
        }
        info.downloadState = TXVodDownloadMediaInfo.STATE_START;
        final TXVodDownloadMediaInfo task = info;
        Thread worker = new Thread(() -> download(task), "TXVodDownload");
        worker.setDaemon(true);
        info.worker = worker;
        worker.start();
        return info;
    }

    public synchronized void stopDownload(TXVodDownloadMediaInfo info) {
        TXVodDownloadMediaInfo task = info == null ? null : tasks.get(keyOf(info));
        if (task != null && task.downloadState == TXVodDownloadMediaInfo.STATE_START) {
            task.downloadState = TXVodDownloadMediaInfo.STATE_STOP;
            Thread worker = task.worker;
            if (worker != null) {
                worker.interrupt();
            }
        }
    }

    /** Removes the task and its file; false while it is still downloading or when it is unknown. */
    public synchronized boolean deleteDownloadMediaInfo(TXVodDownloadMediaInfo info) {
        TXVodDownloadMediaInfo task = info == null ? null : tasks.get(keyOf(info));
        if (task == null || task.downloadState == TXVodDownloadMediaInfo.STATE_START) {
            return false;
        }
        tasks.remove(keyOf(task));
        File file = new File(task.playPath);
        return !file.exists() || file.delete();
    }

    private void download(TXVodDownloadMediaInfo task) {
        HttpURLConnection connection = null;
        try {
            File file = new File(task.playPath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (task.downloadState != TXVodDownloadMediaInfo.STATE_START || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                }
            }
            synchronized (this) {
                if (task.downloadState == TXVodDownloadMediaInfo.STATE_START) {
                    task.downloadState = TXVodDownloadMediaInfo.STATE_FINISH;
                }
            }
        } catch (Exception e) {
            synchronized (this) {
                if (task.downloadState == TXVodDownloadMediaInfo.STATE_START) {
                    task.downloadState = TXVodDownloadMediaInfo.STATE_ERROR;
                }
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            task.worker = null;
        }
    }

    private static String key(String url, String userName) {
        return (userName == null ? "" : userName) + "|" + url;
    }

    private String keyOf(TXVodDownloadMediaInfo info) {
        for (Map.Entry<String, TXVodDownloadMediaInfo> entry : tasks.entrySet()) {
            if (entry.getValue() == info || entry.getValue().url.equals(info.url) && entry.getValue().playPath.equals(info.playPath)) {
                return entry.getKey();
            }
        }
        return key(info.url, "");
    }

    private String pathFor(String url, String userName) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key(url, userName).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            name = hex.toString();
        } catch (Exception e) {
            name = Integer.toHexString(key(url, userName).hashCode());
        }
        String path = url == null ? "" : url.split("\\?")[0];
        int dot = path.lastIndexOf('.');
        String ext = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : "";
        return new File(downloadPath, name + ext).getAbsolutePath();
    }
}
