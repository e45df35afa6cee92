package com.privetia.app.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Size and layout helpers shared by the screens: dp to px, screen size, the page of an episode in
 * a pager of 50-episode pages, and a play position as clock time.
 */
object UIUtil {

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dip2px(context, dp.toDouble())

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Double): Int {
        val density = (context ?: return dpValue.toInt()).resources.displayMetrics.density
        return (dpValue * density + 0.5).toInt()
    }

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int = dip2px(context, dpValue.toDouble())

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Int): Int = dip2px(context, dpValue.toDouble())

    @JvmStatic
    fun getScreenWidth(context: Context): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = metrics(context).heightPixels

    private fun metrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(metrics)
        } else {
            metrics.setTo(context.resources.displayMetrics)
        }
        return metrics
    }

    /** 1-based page that holds the given 1-based episode count, at 50 episodes a page. */
    @JvmStatic
    fun getVodLocation(count: Int): Int = (count + 49) / 50

    /** Milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    @JvmStatic
    fun formattedTime(millis: Long): String {
        val total = millis / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
