/*
 * Shows a bubble menu attached to a chat message, with reply, copy and revoke actions. When the
 * popup is set up in s(), it removes the arrow, decides whether the revoke row is visible, and
 * wires each action to a companion helper. Reply and revoke both report back through replyCall,
 * with true meaning reply and false meaning revoke. Every action dismisses the popup whether or
 * not it did anything.
 */
package com.privetia.app.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylatro.library.util.MMKVUtil
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.privetia.app.R
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.utils.copy

/**
 * A null context throws at construction because of the !! passed to the base class.
 */
class CustomBubbleAttachPopup(
    context: Context?,
    private val viewMessage: ServerPushNewMessage?,
    private val isAdmin: Boolean,
    var replyCall: (Boolean, ServerPushNewMessage) -> Unit
) : BubbleAttachPopupView(context!!) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_bubble_attach_popup
    }

    override fun s() {
        super.s()
        setArrowHeight(0)
        val replyMessageTextView: TextView = findViewById(R.id.replymsg)
        val copyMessageTextView: TextView = findViewById(R.id.copymsg)
        val revokeMessageTextView: TextView = findViewById(R.id.revokemsg)
        val copyMessagePart: ViewGroup = findViewById(R.id.copymsgpart)
        val revokeMessagePart: ViewGroup = findViewById(R.id.revokemsgpart)
        // With no message, the revoke row keeps the visibility given by the layout.
        if (viewMessage != null) {

            // 以下判断是否显示撤回按钮
            // 只对自己发送的消息提供撤回功能
            // 超过 3 分钟无法撤回
            // 管理员能撤回所有人的消息
            if ((viewMessage.user.id != MMKVUtil.getUserId() || System.currentTimeMillis() - viewMessage.send_time >= 180000) && !isAdmin) {
                // Hidden unless the user is an admin, or the message is the current user's own and
                // is under 180000 ms old; for example, a non-admin's own message sent 200000 ms
                // ago hides the row.
                revokeMessagePart.visibility = View.GONE
            }else{
                revokeMessagePart.visibility = View.VISIBLE
            }
        }
        replyMessageTextView.setOnClickListener {
            replyMessage(this, it)
        }

        copyMessageTextView.setOnClickListener {
            copyMessage(this, it)
        }

        revokeMessageTextView.setOnClickListener {
            revokeMessage(this, it)
        }
    }



    companion object {
        private fun replyMessage(popup: CustomBubbleAttachPopup, view: View) {
            if (popup.viewMessage != null) {
                popup.replyCall.invoke(true, popup.viewMessage)
            }
            popup.dismiss()
        }

        private fun copyMessage(popup: CustomBubbleAttachPopup, view: View) {
            // A null message text is copied as an empty string.
            if (popup.viewMessage != null) {
                (popup.viewMessage.content.text ?: "").copy("复制成功")
            }
            popup.dismiss()
        }

        private fun revokeMessage(popup: CustomBubbleAttachPopup, view: View) {
            // Ownership or admin status is checked again at click time; the three-minute age limit
            // only affects the row's visibility in s().
            if (popup.viewMessage != null && (popup.viewMessage.user.id == MMKVUtil.getUserId() || popup.isAdmin)) {
                popup.replyCall.invoke(false, popup.viewMessage)
            }
            popup.dismiss()
        }
    }
}
