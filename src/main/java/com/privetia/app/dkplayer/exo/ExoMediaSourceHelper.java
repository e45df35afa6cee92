package com.privetia.app.dkplayer.exo;

import android.content.Context;

import java.io.File;

/**
 * The online-play cache of the exo player: one folder under the app's cache, whose size the
 * settings screen shows and which it clears.
 */
public final class ExoMediaSourceHelper {

    private static volatile ExoMediaSourceHelper instance;

    private final File cacheDir;

    private ExoMediaSourceHelper(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "exo-video-cache");
    }

    public static ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (instance == null) {
                    instance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return instance;
    }

    /** Bytes held by the online cache folder. */
    public Long getOnlineCacheSize() {
        return size(cacheDir);
    }

    /** Deletes every cached file; the folder itself stays. */
    public void clearOnlineCache() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long total = 0L;
        for (File child : files) {
            total += size(child);
        }
        return total;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
