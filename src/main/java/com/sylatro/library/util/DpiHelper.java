/*
 * Converts between dp and pixels and reports screen width and height in pixels. All values come
 * from the display metrics of the context that BaseApp.getContext returns.
 */
package com.sylatro.library.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.sylatro.library.base.BaseApp;

public class DpiHelper {


    // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public static int dipToPx(float dip) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dip * getDensity() + 0.5f);
    }

    public static float getDensity() {
        Resources resources = BaseApp.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.density;
    }

    public static int getScreenWidth() {
        Resources resources = BaseApp.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight() {
        Resources resources = BaseApp.getContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int pxToDip(float px) {
        // Same rounding the other way: 100 px at density 3 gives 33.33 + 0.5, which casts to 33
        // dp.
        return (int) (px / getDensity() + 0.5f);
    }
}
