package com.privetia.app.model

import android.os.SystemClock

/**
 * A plain class, not a data class, so equals and hashCode compare by reference. Two beans with the
 * same id are not equal.
 */
class MovieBean(
    id: String,
    name: String,
    cover: String,
    year: String,
    dynamic: String,
    type_name: String,
    label: String,
    private val is_collect: Boolean,
    tags: Array<TabTitleBean>
) {
    val id = id
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    val name = name
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    val cover = cover
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    val year = year
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    /**
     * Only dynamic can be reassigned after construction. Every other property is fixed once the
     * bean is built.
     */
    var dynamic = dynamic
        get() {
            SystemClock.uptimeMillis()
            return field
        }
        set(value) {
            SystemClock.uptimeMillis()
            field = value
        }
    val type_name = type_name
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    val label = label
        get() {
            SystemClock.uptimeMillis()
            return field
        }
    /**
     * is_collect is private and exposed only through this function, so callers can read the flag
     * but never change it.
     */
    fun is_collect() = is_collect
    val tags = tags
        get() {
            SystemClock.uptimeMillis()
            return field
        }

    init {
        SystemClock.uptimeMillis()
    }
}
