package com.privetia.app.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Field;

/**
 * 1. 描述: 尺寸转换，像素，宽高比
 */
public class DensityUtil {

    public static final String TAG = "DensityUtil";

    public DensityUtil() {
    }

    /**
     * @fn 描述: 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     * @param dp 传入要转化的dp
     */
    public static float dpToPx(Context ctx, float dp) {
        // Negative input is answered with -1 instead of a length, so callers must check for it.
        if (dp < 0) {
            return -1;
        }

        final float scale = ctx.getResources().getDisplayMetrics().density;
        // The 0.5 is added and the sum truncated, so 10 dp at density 2.75 (27.5) rounds to 28.0.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * @fn 描述: 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     * @param px 传入要转化的指定像素值
     */

    public static int pxToDp(Context ctx, float px) {
        if (px < 0) {
            Log.d(TAG,"pxToDp:参数错误");
            return -1;
        }
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 100 px at density 3 is 33.33 plus 0.5, truncated to 33.
        return (int) (px / scale + 0.5f);
    }

    /**
     * @fn 描述: 获取手机屏幕的宽度：字面理解 Context 上下文环境
     * @param ctx 传入要获取Context 上下文
     */
    public static int getScreenWidth( Context ctx) {

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        /**
         * @fn 描述: 获取默认的显示对象 get Metrics 数据表 ， 让 设备 宽 高 缩放密度 所有值 放入 dm 对象中指定的值
         */
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取手机屏幕的高度
     *
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    /**
     * @fn 描述: 获取上下文View 环境期间的  状态栏的高度
     * @param context 传入要获取Context上下文环境
     */
    public static int getStatusBarHeight(Context context){
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            // Reads the status bar dimension id from the platform's internal resource class by
            // reflection; if any step throws, the trace is printed and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;

    }

}
