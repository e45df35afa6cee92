package com.privetia.app.dkplayer.util.cache;

import android.content.Context;

import java.io.File;

/**
 * Where preloaded video heads are kept (the app's cache dir, "video-cache"), and clearing it.
 */
public class ProxyVideoCacheManager {

    private ProxyVideoCacheManager() {
    }

    public static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Deletes every cached file; returns whether all of them went. */
    public static boolean clearAllCache(Context context) {
        File dir = getCacheDir(context);
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) ok &= f.delete();
        }
        return ok;
    }
}
