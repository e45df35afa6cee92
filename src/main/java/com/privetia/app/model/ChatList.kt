/*
 * Wraps a mutable list of chat items, empty when built without arguments.
 */
package com.privetia.app.model

data class ChatList(
    var chat_list: MutableList<ChatItem> = mutableListOf()
)
