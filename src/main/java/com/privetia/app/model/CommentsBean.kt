/*
 * Holds one page of MainComment entries; only list can be reassigned, and the paging counts are
 * fixed.
 */
package com.privetia.app.model


data class CommentsBean(
    val total: Int,
    val page: Int,
    val pageSize: Int,
    var list: List<MainComment>
) {

    override fun toString(): String {
        return "CommentsBean(total=$total, page=$page, pageSize=$pageSize, list=$list)"
    }
}
