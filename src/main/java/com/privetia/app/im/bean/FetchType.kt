package com.privetia.app.im.bean

/**
 * `fetch_type` of a get_chat_messages request: which side of `message_id` to fetch.
 */
enum class FetchType(val value: String) {
    GREATER("greater")
}
