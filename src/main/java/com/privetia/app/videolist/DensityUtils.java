package com.privetia.app.videolist;

import android.content.Context;
import android.content.res.Resources;

/** Converts density-independent pixels to pixels with the screen density of the given context. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float scale = resources.getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
