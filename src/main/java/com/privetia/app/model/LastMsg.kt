/*
 * Summarizes a chat's last message: sender and send time fixed, content and user replaceable.
 */
package com.privetia.app.model

data class LastMsg(
    val from: String,
    var content: ChatMsgContent,
    val send_time: Long,
    var user: MsgUser,
)
