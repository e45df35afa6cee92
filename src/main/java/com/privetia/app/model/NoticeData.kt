/*
 * Groups a named, numbered list of notices into one collection.
 */
package com.privetia.app.model

/**
 * Selection and red-dot flags are mutable and start false.
 */
data class NoticeData(
    val id: Int,
    val name: String,
    val notices: List<Notice>,
    var isSelected: Boolean = false,
    var hasRedDot: Boolean = false
)
