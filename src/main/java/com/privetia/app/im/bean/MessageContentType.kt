package com.privetia.app.im.bean

/**
 * `type` of a chat message; [type] is the string the gateway sends and ServerPushNewMessage.type holds.
 */
enum class MessageContentType(val type: String) {
    TEXT("text"),
    IMAGE("image"),
    VOICE("audio"),
    REPLY("reply")
}
