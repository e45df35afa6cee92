/*
 * On a click, sends a ban request for the user in the current group over the socket. It then posts
 * a runnable to the main thread 300 ms later. The companion dismisses the fragment's block dialog.
 */
package com.privetia.app.ui.chatroom

import android.os.Handler
import android.os.Looper
import android.view.View
import com.privetia.app.network.WebSocketManager
import com.privetia.app.utils.OnClickLimitListener
import java.util.LinkedHashMap

internal class ChatFragmentShowLockupUserDialog2(
    private val fragment: ChatFragment,
    private val userId: String
) : OnClickLimitListener() {
    override fun onClickLimit(v: View) {
        val groupinfoBean = fragment.chatItem.group_info
        val group_id = groupinfoBean?.id

        // With no group info or id, no request is sent, but the delayed runnable is still posted.
        if (group_id != null) {
            // A LinkedHashMap keeps the keys in the order they are inserted: user_id, group_id,
            // then type.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["user_id"] = userId
            map["group_id"] = group_id
            map["type"] = "ban"
            WebSocketManager.userBanned(map)
        }
        Handler(Looper.getMainLooper()).postDelayed(ChatLockupUserDialogRunnable(fragment), 300)

    }

    companion object {
        /**
         * 关闭拉黑框
         */
        fun dismissBlockUserDialog(fragment: ChatFragment) {
            dismissBlockDialog(fragment) //关闭拉黑框

        }

        /**
         * 关闭拉黑对话框
         */
        private fun dismissBlockDialog(fragment: ChatFragment) {
            // blockUserDialog must be set before this call, or the non-null assertion throws.
            fragment.blockUserDialog!!.dismiss()
        }
    }
}
