/*
 * Bundles a group id's message list with its limit, page and total counts.
 */
package com.privetia.app.model


data class ChatMessageBean(
    val group_id: String,
    val list: List<ServerPushNewMessage>,
    val limit: Int,
    val page: Int,
    val total: Long
)
