/*
 * Converts a java.io.File to its java.nio.file.Path through File.toPath.
 */
package com.privetia.app.ui.social;

import java.io.File;
import java.nio.file.Path;

public final class PathUtils {
    public static Path toPath(File file) {
        return file.toPath();
    }
}
