package com.privetia.app.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.privetia.app.await
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.network.WebSocketManager
import com.privetia.app.ui.chatroom.ChatFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: text typed in an open group chat reaches the other member, the group's history keeps it, and a recalled message leaves the chat. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class GroupChatTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    private fun openChat(): ChatFragment {
        val chat = ChatTests.host(ChatFragment.newInstance("1", "Group 1"))
        await("joined") { chat.mBinding.tvRoomCount.text.takeIf { it.isNotEmpty() } }
        return chat
    }

    @Test
    fun textReachesTheOtherMemberAndStaysInTheHistory() {
        ChatTests.pointApp()
        val other = OtherUser(ChatTests.signIn("chat-j32-b"))
        ChatTests.signIn("chat-j32-a")
        WebSocketManager.roomListModel.value = null
        WebSocketManager.init()
        await("auth") { WebSocketManager.roomListModel.value }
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
}
