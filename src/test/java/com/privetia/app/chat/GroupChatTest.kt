package com.privetia.app.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.network.WebSocketManager
import com.privetia.app.ui.chatroom.ChatFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: text typed in an open group chat reaches the other member, and the group's history keeps it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class GroupChatTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    private fun openChat(): ChatFragment {
        val chat = ChatTests.host(ChatFragment.newInstance("1", "Group 1"))
        ChatTests.await("joined") { chat.mBinding.tvRoomCount.text.takeIf { it.isNotEmpty() } }
        return chat
    }

    @Test
    fun textReachesTheOtherMemberAndStaysInTheHistory() {
        ChatTests.pointApp()
        val other = OtherUser(ChatTests.signIn("chat-j32-b"))
        ChatTests.signIn("chat-j32-a")
        WebSocketManager.roomListModel.value = null
        WebSocketManager.init()
        ChatTests.await("auth") { WebSocketManager.roomListModel.value }
        other.send("join_chat_group", JsonObject().apply { addProperty("group_id", "1") })
        other.next("join_chat_group")

        val chat = openChat()
        chat.mBinding.msgedit.setText("hello group")
        chat.mBinding.sendmsg.performClick()
        val pushed = other.next("server_push_new_message").getAsJsonObject("data")
        assertEquals("hello group", pushed.getAsJsonObject("content").get("text").asString)
        other.close()

        // the screen opened again shows the message from the group's history
        @Suppress("UNCHECKED_CAST")
        val rows = (openChat().mBinding.messageListView.adapter as BaseQuickAdapter<ServerPushNewMessage, *>).data
        assertEquals(listOf("hello group"), rows.map { it.content.text })
    }
}
