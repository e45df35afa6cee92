package com.privetia.app.dkplayer.util;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/** Keeps the play position of the last 100 addresses in memory, so a clip resumes where it stopped. */
public class ProgressManagerImpl extends ProgressManager {

    private static final LruCache<Integer, Long> CACHE = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) return;
        if (progress == 0) {
            CACHE.remove(url.hashCode());
            return;
        }
        CACHE.put(url.hashCode(), progress);
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        Long pro = CACHE.get(url.hashCode());
        return pro == null ? 0 : pro;
    }
}
