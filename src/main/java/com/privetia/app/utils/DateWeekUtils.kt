package com.privetia.app.utils

import java.util.Calendar

/**
 * The seven days of the current week, Monday first, each with its short name, its month-day
 * date and whether it is today.
 */
object DateWeekUtils {

    private val names = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    val getWeekDay: List<WeekDay>
        get() {
            val today = Calendar.getInstance()
            val day = Calendar.getInstance()
            day.firstDayOfWeek = Calendar.MONDAY
            val offset = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7
            day.add(Calendar.DAY_OF_MONTH, -offset)
            return names.map { name ->
                val item = WeekDay(
                    name,
                    String.format("%02d-%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)),
                    day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                )
                day.add(Calendar.DAY_OF_MONTH, 1)
                item
            }
        }
}
