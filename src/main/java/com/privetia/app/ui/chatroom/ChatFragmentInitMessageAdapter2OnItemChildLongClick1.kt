/*
 * Handles a long-press choice on a chat message. A reply fills and shows the reply preview and
 * stores the target message id. Otherwise a delete request goes out over the socket, and a
 * runnable is posted to the main thread after a delay. The companion removes a message from the
 * adapter by its id.
 */
package com.privetia.app.ui.chatroom

import android.os.Handler
import android.os.Looper
import android.view.View
import com.privetia.app.databinding.FragmentChatroomBinding
import com.privetia.app.im.bean.MessageContentType
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.network.WebSocketManager

internal class ChatFragmentInitMessageAdapter2OnItemChildLongClick1(private val fragment: ChatFragment) : Function2<Boolean, ServerPushNewMessage, Unit> {
    override fun invoke(isReply: Boolean, viewMessage: ServerPushNewMessage) {
        if (isReply){
            ((fragment.mBinding as FragmentChatroomBinding))!!.repliedMsg.visibility = View.VISIBLE
            ((fragment.mBinding as FragmentChatroomBinding))!!.repliedMsgContent.text = ("回复：" + if (viewMessage.type == MessageContentType.IMAGE.type) (viewMessage.user.nickname.toString() + " [图片]") else (viewMessage.content.text ?: ""))
            // linkseq keeps the id of the message being replied to.
            fragment.linkseq = viewMessage.message_id
            ((fragment.mBinding as FragmentChatroomBinding))!!.msgedit!!.requestFocus()
        }else {
            WebSocketManager.deleteMsg(fragment.chatItem.group_info.id, viewMessage.message_id)
            // The runnable is posted 200 ms after the delete request is sent, not run right away.
            Handler(Looper.getMainLooper()).postDelayed(ChatMessageLongClickRunnable(fragment,viewMessage), 200)
        }
    }
    companion object{

        /**
         * 从聊天界面删除一条消息
         */
        fun deleteMessage(fragment: ChatFragment, message: ServerPushNewMessage) {
            deleteMessageFromAdapter(fragment, message)
        }

        /**
         * 从adapter中删除消息
         */
        private fun deleteMessageFromAdapter(fragment: ChatFragment,viewMessage: ServerPushNewMessage) {
            fragment.msgAdapter.deleteMsg(viewMessage.message_id)
        }
    }

}
