/*
 * Drives the app's user and a second websocket client through a group's ban-all setting. The app's
 * user joins group "2" first, and the second client joins after it. An activity then hosts the ban
 * confirmation dialog twice. After each confirm click, the test waits for the other client's
 * setting-update event before that client tries to send, and it checks the send's result code.
 */
package com.privetia.app.chat

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.privetia.app.R
import com.privetia.app.await
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.model.RoomListBean
import com.privetia.app.network.WebSocketManager
import com.privetia.app.widget.dialog.BanRoomConfirmDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The group's admin turns ban-all on (the other member can't send) and off again (they can). */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = com.sylatro.library.base.BaseApp::class)
class GroupSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = ChatTests.startServer()
        @AfterClass @JvmStatic fun stop() = ChatTests.stopServer()
    }

    @Test
    fun adminBanAllStopsAndLetsTheOtherMemberSend() {
        ChatTests.pointApp()
        // The other member's session is made first, and the app's websocket, started below, runs
        // after the sign-in on the next line.
        val other = OtherUser(ChatTests.signIn("chat-j33-b"))
        ChatTests.signIn("chat-j33-a")
        // Cleared so that the wait below sees the room list from this connection's auth reply, not
        // a value left by an earlier test.
        WebSocketManager.roomListModel.value = null
        WebSocketManager.init()
        await("auth") { WebSocketManager.roomListModel.value }
        // the first member to join a group is its admin
        var joined: RoomListBean<*>? = null
        // The observer is registered before the join request so the reply cannot arrive
        // unobserved, and observeForever needs no lifecycle owner.
        LiveEventBus.get(MsgResponseType.JOIN_CHAT_GROUP.respType, RoomListBean::class.java).observeForever { joined = it }
        WebSocketManager.joinChatGroup("2")
        assertEquals(0, await("joined") { joined }.errorCode)
        other.send("join_chat_group", JsonObject().apply { addProperty("group_id", "2") })
        // Waits for the other member's own join reply so its membership exists before the setting
        // changes.
        other.next("join_chat_group")

        val settings = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first round expects 3003 from the other member's send and the second expects 0,
        // matching ban-all turned on and then off.
        for ((banned, code) in listOf(false to 3003, true to 0)) {
            BanRoomConfirmDialog(settings, banned, "2") {}.apply { show() }.findViewById<android.view.View>(R.id.confirm_banroom).performClick()
            // Runs the main-looper work queued by the click, which sends the setting change.
            shadowOf(Looper.getMainLooper()).idle()
            // The setting-update event reaching the other member marks the change as applied
            // before it sends.
            other.next("group_event_setting_update")
            assertEquals(code, other.sendText("2", "may I?"))
        }
        other.close()
    }
}
