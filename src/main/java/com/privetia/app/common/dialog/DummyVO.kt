/*
 * Mutable data holder for a titled group of Items, with new and selected flags.
 */
package com.privetia.app.common.dialog

data class DummyVO(
    var title: String = "",
    var list: List<Items> = listOf(),
    var hasNew: Boolean = false,
    var isSelected: Boolean = false
)
