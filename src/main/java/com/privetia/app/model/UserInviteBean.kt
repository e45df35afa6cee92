/*
 * Data class for a page of InviteData, with paging and count fields; list defaults empty.
 */
package com.privetia.app.model

data class UserInviteBean(
    var total: Int,
    var page: Int,
    var pageSize: Int,
    val list: MutableList<InviteData> = mutableListOf<InviteData>(),
    var today: Int,
    var yesterday: Int,
    var thisweek: Int
)
