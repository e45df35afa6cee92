/*
 * Holds one chat row for a multi-type list and can turn it back into a stored Message; the type
 * constant both chooses the row layout and, through cover(), decides whether the stored row is an
 * image or a text message.
 */
package com.privetia.app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.privetia.app.im.db.bean.Message
import d.z.b.videol.MessageOuterClass

data class ViewMessage(
    val type: Int,
    var nickName: String,
    var message: String,
    var avatar: String,
    val time: Long,
    var level: Int,
    var rank_color: String,
    var rank_name: String,
    var rank_img: String,
    val sendId: Int?,
    val seq: Int,
    var state: Int = 0,
    val linkseq: Int,
    val link_content: String,
    val link_name: String,
    val link_time: Long,
    var membertype: Int
) : MultiItemEntity {
    /**
     * The row to store in the message table: image types are stored as MT_IMAGE, the rest as MT_TEXT.
     */
    fun cover(): Message = Message(
        linkseq, MessageOuterClass.ReceiverType.RT_ROOM_VALUE, 1,
        if (type == LEFT_IMG || type == RIGHT_IMG) MessageOuterClass.MessageType.MT_IMAGE_VALUE else MessageOuterClass.MessageType.MT_TEXT_VALUE,
        message, seq, time, MessageOuterClass.MessageStatus.MS_NORMAL_VALUE,
        sendId, MessageOuterClass.SenderType.ST_USER_VALUE, avatar, nickName, level, rank_color,
        rank_name, rank_img, membertype, state,
        link_name, link_content, link_time
    )

    /**
     * The MultiItemEntity adapter reads this value to choose a layout, so each constant below maps
     * to one row view.
     */
    override val itemType: Int
        get() = type

    /**
     * In cover(), only LEFT_IMG and RIGHT_IMG become MT_IMAGE; every other type, including
     * LEFT_AUDIO (8) and RIGHT_REPLY (7), is stored as MT_TEXT.
     */
    companion object {
        const val LEFT_TEXT = 1
        const val LEFT_IMG = 2
        const val RIGHT_TEXT = 3
        const val RIGHT_IMG = 4
        const val SYSTEM_MSG_TEXT = 5
        const val LEFT_REPLY = 6
        const val RIGHT_REPLY = 7
        const val LEFT_AUDIO = 8
        const val RIGHT_AUDIO = 9

        init {
            var time = System.currentTimeMillis()
        }
    }
}
