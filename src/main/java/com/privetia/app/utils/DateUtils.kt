package com.privetia.app.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date text for time lines, comments and replies (milliseconds in), file names stamped with the
 * current time, and whether a seconds timestamp falls on today.
 */
object DateUtils {

    private fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun parseDateformatForTimeLine(millis: Long): String = format("yyyy-MM-dd HH:mm", millis)

    @JvmStatic
    fun parseDateformatForTimeLineHHmm(millis: Long): String = format("HH:mm", millis)

    @JvmStatic
    fun parseDateformatForComment(millis: Long): String = format("yyyy-MM-dd", millis)

    @JvmStatic
    fun parseDateformatForReplyMsg(millis: Long): String = format("yyyy-MM-dd HH:mm", millis)

    @JvmStatic
    fun getCreateFileName(prefix: String): String = prefix + format("yyyyMMdd_HHmmssSSS", System.currentTimeMillis())

    /** True when the timestamp (seconds) is on the current calendar day. */
    @JvmStatic
    fun isUpdateTimeToday(seconds: Long): Boolean {
        val then = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
