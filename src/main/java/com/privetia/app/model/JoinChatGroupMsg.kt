/*
 * Bundles joined-group details, own mute and admin state, mutable online count and messages.
 */
package com.privetia.app.model

data class JoinChatGroupMsg(
    var online_num: Int,
    val group_info: GroupInfo,
    val i_mute: IMute,
    val i_is_admin: Boolean,
    val messages: MutableList<ServerPushNewMessage>
)
