package com.privetia.app.chat

import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.privetia.app.R
import com.privetia.app.await
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.network.WebSocketManager
import com.privetia.app.ui.chatroom.ChatFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J32: text typed in an open group chat reaches the other member, the group's history keeps it, a recalled message leaves the chat, and the admin bans a member. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class GroupChatTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    /** Signs in the other member (a plain gateway socket), then the app's user, whose gateway socket authenticates. */
    private fun signIn(user: String, otherUser: String): OtherUser {
        ChatTests.pointApp()
        val other = OtherUser(ChatTests.signIn(otherUser))
        ChatTests.signIn(user)
        WebSocketManager.roomListModel.value = null
        WebSocketManager.init()
        await("auth") { WebSocketManager.roomListModel.value }
        return other
    }

    private fun openChat(group: String = "1"): ChatFragment {
        val chat = ChatTests.host(ChatFragment.newInstance(group, "Group $group"))
        await("joined") { chat.mBinding.tvRoomCount.text.takeIf { it.isNotEmpty() } }
        return chat
    }

    @Test
    fun textReachesTheOtherMemberAndStaysInTheHistory() {
        val other = signIn("chat-j32-a", "chat-j32-b")
        other.send("join_chat_group", JsonObject().apply { addProperty("group_id", "1") })
        other.next("join_chat_group")

        val chat = openChat()
        chat.mBinding.msgedit.setText("hello group")
        chat.mBinding.sendmsg.performClick()
        val pushed = other.next("server_push_new_message").getAsJsonObject("data")
        assertEquals("hello group", pushed.getAsJsonObject("content").get("text").asString)

        // the screen opened again shows the message from the group's history
        @Suppress("UNCHECKED_CAST")
        val rows = openChat().mBinding.messageListView.adapter as BaseQuickAdapter<ServerPushNewMessage, *>
        assertEquals(listOf("hello group"), rows.data.map { it.content.text })

        // the other member (the group's admin, who joined first) recalls a message: it leaves the open chat
        other.sendText("1", "oops")
        val oops = await("pushed") { rows.data.firstOrNull { it.content.text == "oops" } }
        other.send("delete_chat_message", JsonObject().apply { addProperty("target_id", "1"); addProperty("message_id", oops.message_id.toString()) })
        await("recalled") { rows.data.takeIf { list -> list.none { it.content.text == "oops" } } }
        other.close()
    }

    /** J32/J33: the group's admin taps a member's avatar and bans them from the block dialog; the gateway refuses their next message. */
    @Test
    fun adminBansAMemberFromTheBlockDialog() {
        val other = signIn("chat-ban-a", "chat-ban-b")
        val chat = openChat("2") // the first to join group 2 is its admin
        other.send("join_chat_group", JsonObject().apply { addProperty("group_id", "2") })
        other.next("join_chat_group")
        assertEquals(0, other.sendText("2", "hi"))

        val list = chat.mBinding.messageListView
        val rows = await("row") { (list.adapter as BaseQuickAdapter<*, *>).takeIf { it.data.size == 1 } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the avatar ignores taps in the clock's first 400 ms
        rows.getViewByPosition(rows.headerLayoutCount, R.id.avatarImg)!!.performClick()
        chat.blockUserDialog!!.findViewById<View>(R.id.btn_forbidden).performClick()
        other.next("group_event_user_banned")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(chat.blockUserDialog!!.isShowing)
        assertEquals(3005, other.sendText("2", "still here?"))
        other.close()
    }
}
