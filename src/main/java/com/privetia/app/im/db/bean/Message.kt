package com.privetia.app.im.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privetia.app.model.ViewMessage
import com.privetia.app.viewmodel.AppConfigModel
import d.z.b.videol.MessageOuterClass

/**
 * A stored message of the live room, keyed by its room sequence number (innerseq). state 1 marks
 * a recalled message; the link fields describe the message this one replies to.
 */
@Entity(tableName = "message")
class Message(
    var linkseq: Int,
    var receivertype: Int,
    var receiverid: Int,
    var msgtype: Int,
    var content: String?,
    @PrimaryKey var innerseq: Int,
    var sendtime: Long,
    var msgstatus: Int,
    var senderid: Int?,
    @ColumnInfo(name = "sendertype") var sendtype: Int,
    var avatar: String?,
    @ColumnInfo(name = "nickname") var innername: String?,
    var level: Int,
    var rankcolor: String?,
    var rankname: String?,
    var rankimg: String?,
    var membertype: Int,
    var state: Int = 0,
    linkSenderName: String?,
    linkMessageContent: String?,
    linkSendTime: Long
) {
    var linkname: String? = linkSenderName
    var linkcontent: String? = linkMessageContent
    var linktime: Long = linkSendTime

    /**
     * The row as the chat list shows it: 3 or 4 when the current user sent it, else 1 or 2; msgtype
     * MT_IMAGE gives the even one, as IMMessage.covertViewMessage does.
     */
    fun covertViewMessage(): ViewMessage {
        val mine = !AppConfigModel.currentUserId.isNullOrEmpty() && AppConfigModel.currentUserId.toIntOrNull() == senderid
        val type = if (mine) {
            if (msgtype == MessageOuterClass.MessageType.MT_IMAGE_VALUE) ViewMessage.RIGHT_IMG else ViewMessage.RIGHT_TEXT
        } else {
            if (msgtype == MessageOuterClass.MessageType.MT_IMAGE_VALUE) ViewMessage.LEFT_IMG else ViewMessage.LEFT_TEXT
        }
        return ViewMessage(
            type, innername ?: "Unknown", content ?: "", avatar ?: "", sendtime, level,
            rankcolor ?: "", rankname ?: "", rankimg ?: "", senderid, innerseq, state,
            linkseq, linkcontent ?: "", linkname ?: "", linktime, membertype
        )
    }
}
