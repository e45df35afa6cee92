package com.privetia.app.dkplayer.util.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Preloads the head (first 512 KB) of the videos around the one playing in the short-video and
 * social feeds, into ProxyVideoCacheManager's cache dir. Tasks are keyed by url and remember their
 * list position, so a scroll can pause the ones behind it and resume them later. Players read the
 * stream itself from the network: getProxyUrl and getPlayUrl give the url back unchanged, and the
 * callback form tells whether the head is already cached.
 */
public class PreloadManager {

    private static final int PRELOAD_LENGTH = 512 * 1024;
    private static PreloadManager sInstance;

    public interface PreloadCallback {
        void onPreloaded(Boolean isPreloaded);

        /** Not called by this cache: a cache check cannot fail. */
        void onError(String errorMsg);
    }

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Integer> positions = new LinkedHashMap<>();
    private final Map<String, Future<?>> running = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PreloadManager(Context context) {
        cacheDir = ProxyVideoCacheManager.getCacheDir(context.getApplicationContext());
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new PreloadManager(context);
        return sInstance;
    }

    private File fileFor(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".head");
    }

    public synchronized boolean isPreloaded(String url) {
        return url != null && fileFor(url).length() > 0;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty() || isPreloaded(url) || running.containsKey(url)) return;
        positions.put(url, position);
        start(url);
    }

    private void start(final String url) {
        final Future<?>[] self = new Future<?>[1];
        self[0] = executor.submit(() -> {
            download(url);
            synchronized (PreloadManager.this) {
                if (running.get(url) == self[0]) running.remove(url);
            }
        });
        running.put(url, self[0]);
    }

    private void download(String url) {
        File target = fileFor(url);
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Range", "bytes=0-" + (PRELOAD_LENGTH - 1));
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                int total = 0;
                int n;
                while (total < PRELOAD_LENGTH && !Thread.currentThread().isInterrupted() && (n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    total += n;
                }
            }
            if (!Thread.currentThread().isInterrupted()) part.renameTo(target);
        } catch (Exception e) {
            part.delete();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    public synchronized void removePreloadTask(String url) {
        Future<?> f = running.remove(url);
        if (f != null) f.cancel(true);
        positions.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        for (Future<?> f : running.values()) f.cancel(true);
        running.clear();
        positions.clear();
    }

    /**
     * Scrolling down pauses the tasks at or above the current position; scrolling up, those at or
     * below it.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            boolean behind = isReverseScroll ? e.getValue() >= position : e.getValue() <= position;
            if (!behind) continue;
            Future<?> f = running.remove(e.getKey());
            if (f != null) f.cancel(true);
        }
    }

    /** Restarts the paused tasks on the side pausePreload skipped. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        for (Map.Entry<String, Integer> e : positions.entrySet()) {
            boolean ahead = isReverseScroll ? e.getValue() < position : e.getValue() > position;
            if (ahead && !running.containsKey(e.getKey()) && !isPreloaded(e.getKey())) start(e.getKey());
        }
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public String getPlayUrl(String url) {
        return getProxyUrl(url);
    }

    /** Tells on the main thread whether the head of url is cached. */
    public void getPlayUrl(String url, final PreloadCallback callback) {
        final boolean preloaded = isPreloaded(url);
        mainHandler.post(() -> callback.onPreloaded(preloaded));
    }
}
