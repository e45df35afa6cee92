/*
 * Static wrapper around PictureInPictureParams.Builder.setSourceRectHint that returns whatever
 * builder that call returns, so further setters can be chained.
 */
package com.privetia.app.ui.player;

import android.app.PictureInPictureParams;
import android.graphics.Rect;

public final class PictureInPictureBuilderHelper {
    public static PictureInPictureParams.Builder withSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
        return builder.setSourceRectHint(rect);
    }
}
