/*
 * Holds optional message fields that default to zero or empty, and exposes one non-null content
 * string.
 */
package com.privetia.app.model

import android.text.TextUtils

/**
 * 消息 内容
 */
data class ChatMsgContent(
    val url: String? = "",
    val width: Int? = 0,
    val height: Int? = 0,
    val duration: Int? = 0,
    val fileSize: Long? = 0,
    val text: String? = ""
) {
    val content: String get() {
        // A null url with text "hi" gives "hi"; any non-empty url wins over text.
        val r =  if (!TextUtils.isEmpty(url)) {
            url ?: ""
        } else {
            text ?: ""
        }
        return r
    }
}
