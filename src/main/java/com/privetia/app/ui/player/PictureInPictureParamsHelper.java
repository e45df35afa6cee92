/*
 * Static wrapper that builds and returns the PictureInPictureParams from the given builder.
 */
package com.privetia.app.ui.player;

import android.app.PictureInPictureParams;

public final class PictureInPictureParamsHelper {
    public static PictureInPictureParams build(PictureInPictureParams.Builder builder) {
        return builder.build();
    }
}
