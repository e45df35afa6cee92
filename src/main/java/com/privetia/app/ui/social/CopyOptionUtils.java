/*
 * Returns StandardCopyOption.REPLACE_EXISTING, which lets a copy overwrite a target that already
 * exists.
 */
package com.privetia.app.ui.social;

import java.nio.file.StandardCopyOption;

public final class CopyOptionUtils {
    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }
}
