package com.privetia.app.model

import com.privetia.app.im.bean.FetchType
import com.privetia.app.im.bean.TargetType

/**
 * What WebSocketManager asks for when it fetches chat messages.
 */
data class GetChatMsgParams(
    val fetchType: FetchType,
    val chatId: String,
    val messageId: Long,
    val targetType: TargetType
)
