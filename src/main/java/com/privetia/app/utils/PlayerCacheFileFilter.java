package com.privetia.app.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the media spans of the online player's cache folder (PlayerCache, a media3 SimpleCache):
 * the ".exo" files. The cache's own index and uid files are left out.
 */
public class PlayerCacheFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".exo");
    }
}
