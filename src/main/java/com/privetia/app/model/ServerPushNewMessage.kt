/*
 * Models a pushed chat message and computes two values from it on every read, with nothing cached:
 * a view type for the adapter and a parsed content body. itemType picks its result from the sender
 * kind in from, whether user.id equals the stored MMKVUtil.userId, and the type string. content
 * turns rawContent into a ChatMsgContent, whether Gson filled it with a String or a nested object.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil

data class ServerPushNewMessage(
    val from: String,
    val user: MsgUser,
    val target_type: String,
    val target_id: String,
    val type: String,
    @SerializedName("content") val rawContent: Any,
    val message_id: Long,
    val send_time: Long,
    val original_message_id: Long,
    val original_message_snippet: String
) : MultiItemEntity {
    /**
     * View type for the adapter: own messages the ViewMessage RIGHT_ types, others' the LEFT_ types,
     * system SYSTEM_MSG_TEXT; anything else 0.
     */
    override val itemType: Int
        get() {
            // For sender kind "user", ownership alone picks the side, and an unrecognised type
            // string gives 0 on either side.
            return if (from == "user") {
                if (user.id == MMKVUtil.userId) {
                    when (type) {
                        "text" -> ViewMessage.RIGHT_TEXT
                        "image" -> ViewMessage.RIGHT_IMG
                        "reply" -> ViewMessage.RIGHT_REPLY
                        "audio" -> ViewMessage.RIGHT_AUDIO
                        else -> 0
                    }
                } else {
                    when (type) {
                        "text" -> ViewMessage.LEFT_TEXT
                        "image" -> ViewMessage.LEFT_IMG
                        "reply" -> ViewMessage.LEFT_REPLY
                        "audio" -> ViewMessage.LEFT_AUDIO
                        else -> 0
                    }
                }
            } else if (from == "system") {
                ViewMessage.SYSTEM_MSG_TEXT
            } else {
                //不是系统或者不也是user
                if (user.id == MMKVUtil.userId) {
                    // Any other sender kind shows only the current user's own messages; for
                    // example, from="bot" with another user's id gives 0.
                    when (type) {
                        "text" -> ViewMessage.RIGHT_TEXT
                        "image" -> ViewMessage.RIGHT_IMG
                        "reply" -> ViewMessage.RIGHT_REPLY
                        "audio" -> ViewMessage.RIGHT_AUDIO
                        else -> 0
                    }
                } else 0
            }
        }

    val content: ChatMsgContent get() {
        //将服务推送的数据解析为不同的消息体，因为后端有得传全量字符串，有得传对象，需要手动处理
        return if (rawContent is String) {
            // For text and reply, the string becomes the text field; for audio and image, it is
            // the first constructor argument; any other type gives a default ChatMsgContent().
            when (type) {
                "text" -> {
                    ChatMsgContent(
                        text = rawContent
                    )
                }

                "audio" -> {
                    ChatMsgContent(
                        rawContent
                    )
                }

                "image" -> {
                    ChatMsgContent(
                        rawContent
                    )
                }

                "reply" -> {
                    ChatMsgContent(
                        text = rawContent
                    )
                }

                else -> {
                    ChatMsgContent()
                }
            }
        } else if (rawContent != null && GsonUtil.gsonToString(rawContent).let {
                it.startsWith("{") && it.endsWith("}")
            }) {
            GsonUtil.gsonToBean(GsonUtil.gsonToString(rawContent), ChatMsgContent::class.java)
        } else {
            ChatMsgContent()
        }
    }
}
