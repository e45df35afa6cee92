/*
 * Hosts the chat fragment for room "1" and waits for the IM client's connection result. It then
 * sends one message through the fragment's view model and polls the Room message table until that
 * text appears, checking that its sender is the signed-in user.
 */
package com.privetia.app.chat

import com.privetia.app.await
import com.privetia.app.im.db.ImDatabase
import com.privetia.app.network.WsManager
import com.privetia.app.ui.chatroom.ChatFragment
import com.sylatro.library.base.BaseApp
import com.sylatro.library.util.MMKVUtil
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat screen starts the live room's IM client over TCP; a message that its model sends
 * over HTTP comes back over TCP and is stored in the Room database "messagedb".
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class ImRoomTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    @Test
    fun messageSentOverHttpComesBackOverTcpAndIsStored() {
        ChatTests.pointApp()
        ChatTests.signIn("chat-j34")
        // Cleared so the wait below can only pass on a connection made by this fragment.
        WsManager.connectResult.value = null
        val chat = ChatTests.host(ChatFragment.newInstance("1", "Group 1"))
        // Any other result keeps the value null, so the wait goes on.
        await("subscribed") { WsManager.connectResult.value?.takeIf { it == WsManager.CONNECTION_SUCCESS } }

        chat.mViewModel.sendMessage(1, "over tcp", 0, "", requestId = 7L)
        val dao = ImDatabase.getInstance(BaseApp.context).messageDao()
        // Room refuses queries on the main thread by default, so each poll runs the DAO call on
        // this single worker and blocks on get.
        val io = Executors.newSingleThreadExecutor()
        val stored = await("stored message") {
            io.submit<List<com.privetia.app.im.db.bean.Message>> { dao.getAllMessage2() }.get().firstOrNull { it.content == "over tcp" }
        }
        // The stored sender id is an Int while the stored user id is a string, hence the toInt.
        assertEquals(MMKVUtil.getUserId().toInt(), stored.senderid)
    }
}
