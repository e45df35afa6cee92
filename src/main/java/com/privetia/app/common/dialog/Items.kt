/*
 * Mutable data holder for one entry's subtitle, content, new and selected flags.
 */
package com.privetia.app.common.dialog

data class Items(
    var subTitle: String = "",
    var content: String = "",
    var hasNew: Boolean = false,
    var isSelected: Boolean = false
)
