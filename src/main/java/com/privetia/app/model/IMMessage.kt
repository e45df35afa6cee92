/*
 * Carries one instant message as received, with its sender, target, content, sequence numbers,
 * rank data and a quoted link message, and turns it into a ViewMessage for display. The conversion
 * reads the current user id from AppConfigModel, so that id must be set for the user's own
 * messages to show on the right side.
 */
package com.privetia.app.model

import com.privetia.app.viewmodel.AppConfigModel
import d.z.b.videol.MessageOuterClass

data class IMMessage(
    val sender: IMSender,
    val receiver_type: Int,
    val receiver_id: Int,
    val message_type: Int,
    val message_content: String,
    val seq: Int,
    val send_time: Long,
    val status: Int,
    val rank_level: Int,
    val link_seq: Int,
    val link_message: MessageOuterClass.LinkMessage,
    val to_user_ids: Array<Int>,
    val member_type: Int,
    val rank_color: String?,
    val rank_name: String?
) {
    /**
     * Builds a new display object on each call and leaves this message unchanged.
     */
    fun covertViewMessage(): ViewMessage {
        // Result is the view code: a RIGHT_ type if the current user sent it, else a LEFT_ one,
        // and message_type MT_IMAGE gives the image type. A non-numeric currentUserId makes toInt throw.
        val viewType = if(!AppConfigModel.currentUserId.isNullOrEmpty() && AppConfigModel.currentUserId.toInt() == sender.sender_id){
            if(message_type == MessageOuterClass.MessageType.MT_IMAGE_VALUE) ViewMessage.RIGHT_IMG else ViewMessage.RIGHT_TEXT
        }else{
            if(message_type == MessageOuterClass.MessageType.MT_IMAGE_VALUE) ViewMessage.LEFT_IMG else ViewMessage.LEFT_TEXT
        }
        // A missing nickname shows as Unknown, other missing strings become empty, and the link
        // fields fall back to empty text and zero time.
        return ViewMessage(
            viewType,
            sender.nickname ?: "Unknown",
            message_content,
            sender.avatar_url ?: "",
            send_time,
            rank_level,
            rank_color ?: "",
            rank_name ?: "",
            sender.rank_img ?: "",
            sender.sender_id,
            seq,
            linkseq = link_seq,
            link_content = if (link_message == null) "" else link_message.messageContent,
            link_name = if (link_message == null) "" else link_message.senderName,
            link_time = if (link_message == null) 0L else link_message.sendTime,
            membertype = member_type
        )
    }
}
