/*
 * Holds the weekday and day labels for one day, plus a flag for today. equals and hashCode compare
 * and combine all three fields, so two instances are equal only when every field matches.
 */
package com.privetia.app.utils

/**
 * @param isToday Whether it is today
 */
data class WeekDay(var week : String? = null, var day : String? = null, var isToday : Boolean = false) {

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is WeekDay -> return false
        }
        other as WeekDay
        when {
            this.week != other.week -> return false
            this.day != other.day -> return false
            this.isToday != other.isToday -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null labels hash to 0, and each step multiplies by 31 before adding the next field, so
        // the order of the fields affects the result.
        var result = week?.hashCode() ?: 0
        result = 31 * result + (day?.hashCode() ?: 0)
        result = 31 * result + (if (isToday) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WeekDay(week=$week, day=$day, isToday=$isToday)"
    }

}
