/*
 * Holds one page of messages plus paging counts; list starts empty.
 */
package com.privetia.app.model

data class MessageBean (
    var total: Int,
    var page: Int,
    var pageSize: Int,
    var list: MutableList<MessageItemBean> = arrayListOf()
)
