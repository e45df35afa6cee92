/*
 * Copies one file with Files.copy and lets any failure, including a checked IOException, escape
 * unchecked, so callers need no throws clause.
 */
package com.privetia.app.ui.social;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FileCopyUtils {
    public static Path copyFile(Path source, Path target, CopyOption[] options) {
        try {
            return Files.copy(source, target, options);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement is never reached and only
            // satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
