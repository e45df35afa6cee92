/*
 * Holds one page of collected items plus paging counts; defaults give zeros and an empty list.
 */
package com.privetia.app.model


data class CollectBean(
    var total: Int = 0, var page: Int = 0, var pageSize: Int = 0,
    var list: List<ColllectItemBean> = mutableListOf()
) {

    override fun toString(): String {
        return "CollectBean(total=$total, page=$page, pageSize=$pageSize, list=$list)"
    }
}
