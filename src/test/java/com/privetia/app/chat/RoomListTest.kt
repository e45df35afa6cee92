package com.privetia.app.chat

import com.privetia.app.network.WebSocketManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J31: a signed-in user gets the chat rooms that the websocket gateway's auth reply lists. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class RoomListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    @Test
    fun signedInUserGetsTheRooms() {
        ChatTests.pointApp()
        ChatTests.signIn("chat-j31")
        WebSocketManager.roomListModel.value = null
        WebSocketManager.init()
        val rooms = ChatTests.await("room list") { WebSocketManager.roomListModel.value }.data.chat_list
        assertEquals(listOf("Group 1", "Group 2"), rooms.map { it.name })
    }
}
