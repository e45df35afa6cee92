/*
 * Gives a current Unix-style timestamp in seconds, using the device clock unless a server time is
 * stored in MMKV, in which case it adds the device uptime passed since a stored local base plus a
 * fixed buffer. It also turns epoch seconds into local date-time text and a second count into a
 * readable day/hour/minute/second string.
 */
package com.sylatro.library

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.sylatro.library.util.Constants
import com.sylatro.library.util.MMKVUtil
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class TimeUtils {
    companion object {
        fun calculateTimeStamp(): Int {
            val serverTimeStr = MMKVUtil.getString(Constants.KEY_SERVERTIME)
            // A stored "0", an empty string or null all mean no server time yet, so the device
            // clock in whole seconds is used instead.
            return if ("0" == serverTimeStr || TextUtils.isEmpty(serverTimeStr)) {
                (System.currentTimeMillis() / 1000).toInt()
            } else {
                val serverTime = serverTimeStr!!.toInt()
                // A missing base counts as 0, so the whole uptime reading is added to the server
                // time.
                val localTimeBase: Int = MMKVUtil.getInt(Constants.KEY_LOCALTIMEBASE) ?: 0
                val currentRuntime = SystemClock.elapsedRealtime().toInt()
                // 本地基准以来经过的开机时间，再加上预留缓冲
                val reserveTime = currentRuntime - localTimeBase + Constants.TIMEBUFFER
                // The result is the server time plus the elapsedRealtime difference since the
                // base, plus Constants.TIMEBUFFER.
                serverTime + reserveTime
            }
        }

        @RequiresApi(Build.VERSION_CODES.O)
        fun convertTimestampToDateTime(timestamp: Long): String {
            // 将时间戳转换为Instant对象
            val instant = Instant.ofEpochSecond(timestamp)
            // 指定时区，将Instant转换为LocalDateTime
            val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            // LocalDateTime.toString gives ISO-8601 text with a "T" between the date and the time.
            return dateTime.toString()
        }

        fun secondToTime(second: Int): String {
            // 天
            val days = second / (3600 * 24)
            // 小时
            val residue = second % (3600 * 24)  //剩余秒数
            val hours = residue / 3600
            // Minutes and seconds come from the remainder modulo 3600, so they are correct
            // whatever the day count. For 90061: days 1, residue 3661, hours 1, minutes 1, seconds
            // 1.
            val minutes = second % 3600 / 60
            val seconds = second % 3600 % 60
            // Once days > 0, hours are shown even when they are 0, for example "1 天 0 小时 5 分 0 秒".
            return if (days > 0) {
                days.toString() + " 天 " + hours + " 小时 " + minutes + " 分 " + seconds + " 秒"
            } else if (hours > 0) {
                "$hours 小时 $minutes 分 $seconds 秒"
            } else "$minutes 分 $seconds 秒"
        }
    }
}
