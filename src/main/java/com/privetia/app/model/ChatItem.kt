package com.privetia.app.model

/**
 * A row of the chat-room list.
 */
data class ChatItem(
    val id: String,
    var name: String,
    var avatar: String,
    val type: String,
    val extend: Extend,
    val latest_message: LastMsg
)
