// Stand-in for AndroidVideoCache (com.danikula:videocache): StorageUtils, the cache folder of the video cache.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private static final String INDIVIDUAL_DIR_NAME = "video-cache";

    /** The app's cache folder (external when mounted, else internal) plus "video-cache"; not created here. */
    public static File getIndividualCacheDirectory(Context context) {
        File cacheDir = null;
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, INDIVIDUAL_DIR_NAME);
    }
}
