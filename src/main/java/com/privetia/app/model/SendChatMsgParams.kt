/*
 * Groups a chat message's content type, content, target id, target kind and original message id.
 */
package com.privetia.app.model

import com.privetia.app.im.bean.MessageContentType
import com.privetia.app.im.bean.TargetType

data class SendChatMsgParams(
    val type: MessageContentType,
    val content: ChatMsgContent,
    val targetId: String,
    val targetType: TargetType,
    val originalMessageId: Long
)
