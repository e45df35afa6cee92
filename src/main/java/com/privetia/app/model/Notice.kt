/*
 * Holds one notice with its title, content, category, extra data and timestamps, plus view flags.
 */
package com.privetia.app.model

/**
 * isSelected and hasRedDot are mutable and default to false, unlike the read-only notice fields.
 */
data class Notice(
    val category_id: Int,
    val content: String,
    val extend: ExtendVO,
    val id: Int,
    val title: String,
    val create_time: Long,
    val update_time: Long,
    var isSelected: Boolean = false,
    var hasRedDot: Boolean = false
)
