package com.privetia.app.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.privetia.app.R
import com.privetia.app.await
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.network.WebSocketManager
import com.privetia.app.ui.chatroom.ChatFragment
import com.privetia.app.ui.chatroom.voicepk.WXVoiceButton
import com.privetia.app.utils.config.CHATROOM_WS
import com.sylatro.library.util.MMKVUtil
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Text typed in an open group chat reaches the other member, the group's history keeps it, a recalled message leaves the chat, and the admin bans a member. */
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

    /**
     * As signIn, with chat-j32-b as the other member, who joins group 1 before the app: group 1's admin
     * is chat-j32-b whichever test runs first, as textReachesTheOtherMemberAndStaysInTheHistory needs.
     */
    private fun signInWithGroup1Admin(user: String): OtherUser {
        val admin = signIn(user, "chat-j32-b")
        admin.send("join_chat_group", JsonObject().apply { addProperty("group_id", "1") })
        admin.next("join_chat_group")
        return admin
    }

    @Suppress("UNCHECKED_CAST")
    private fun rowsOf(chat: ChatFragment) = chat.mBinding.messageListView.adapter as BaseQuickAdapter<ServerPushNewMessage, *>

    /** The admin recalls the message that shows text, so group 1's history is left as it was. */
    private fun recall(admin: OtherUser, chat: ChatFragment, text: String) {
        val msg = rowsOf(chat).data.first { it.content.text == text }
        admin.send("delete_chat_message", JsonObject().apply { addProperty("target_id", "1"); addProperty("message_id", msg.message_id.toString()) })
        await("recalled") { rowsOf(chat).data.takeIf { list -> list.none { it.content.text == text } } }
    }

    /** The voice-recording wave made in code, with no attributes, lays out and draws like the inflated one. */
    @Test
    fun voiceWaveMadeInCodeLaysOutAndDraws() {
        val wave = WXVoiceButton(org.robolectric.RuntimeEnvironment.getApplication())
        wave.layout(0, 0, 400, 100)
        wave.draw(Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)))
        wave.quit()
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

    /** The group's admin taps a member's avatar and bans them from the block dialog; the gateway refuses their next message. */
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

    /** WebSocketManager: after another member's message arrives, the refresh icon's history fetch still reaches the gateway, and its answer ends the refresh. */
    @Test
    fun historyFetchAfterAMessageArrivesIsAnswered() {
        val admin = signInWithGroup1Admin("chat-fetch-a")
        val chat = openChat()
        admin.sendText("1", "anyone here?")
        await("pushed") { rowsOf(chat).data.firstOrNull { it.content.text == "anyone here?" } }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the icon ignores taps in the clock's first 400 ms
        chat.mBinding.refreshicon.performClick()
        assertEquals(View.VISIBLE, chat.mBinding.tvConnectStatus.visibility) // "reconnecting" until the answer
        // The answer brings the online count back 600 ms later; unanswered, the screen gives up waiting
        // only after 10 s of its clock, and 10 ms steps move the clock less than 7 s in the 20 s allowed.
        await("history answer", Duration.ofMillis(10)) { chat.mBinding.tvRoomCount.takeIf { it.visibility == View.VISIBLE } }
        recall(admin, chat, "anyone here?")
        admin.close()
    }

    /** ChatFragment: a swipe-to-refresh on the first open, with nothing cached and before the join answer, doesn't crash; the chat shows once joined. */
    @Test
    fun swipeRefreshBeforeTheFirstJoinAnswer() {
        signInWithGroup1Admin("chat-swipe-a").close()
        // hosted as ChatTests.host does, but swiped before the looper runs, so the join isn't even sent yet
        // (after host's idle the join answer may already be in, and the adapter made)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chat = ChatFragment.newInstance("1", "Group 1")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(chat.mBinding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        await("joined") { chat.mBinding.tvRoomCount.text.takeIf { it.isNotEmpty() } }
        assertNotNull(chat.mBinding.messageListView.adapter)
        assertEquals(View.VISIBLE, chat.mBinding.editdiv.visibility)
    }

    /** GlideUtil: a picture another member sends stays shown in the chat once it has loaded. */
    @Test
    fun pictureFromAnotherMemberShowsOnceLoaded() {
        val admin = signInWithGroup1Admin("chat-pic-a")
        val chat = openChat()
        admin.send("send_chat_message", JsonObject().apply {
            addProperty("type", "image"); addProperty("target_id", "1"); addProperty("target_type", "group")
            add("content", JsonObject().apply { addProperty("url", ChatTests.server.url() + "covers/1.png") })
        })
        val id = admin.next("send_chat_message").getAsJsonObject("data").get("message_id").asLong
        val rows = await("pushed") { rowsOf(chat).takeIf { a -> a.data.any { it.message_id == id } } }
        chat.mBinding.messageListView.measure(0, 0)
        chat.mBinding.messageListView.layout(0, 0, 1080, 1920)
        val cover = rows.getViewByPosition(rows.headerLayoutCount + rows.data.indexOfFirst { it.message_id == id }, R.id.img_cover)!!
        await("picture loaded") { cover.layoutParams.width.takeIf { it > 0 } } // sized to the loaded picture
        assertEquals(View.VISIBLE, cover.visibility)
        admin.send("delete_chat_message", JsonObject().apply { addProperty("target_id", "1"); addProperty("message_id", id.toString()) })
        await("recalled") { rows.data.takeIf { list -> list.none { it.message_id == id } } }
        admin.close()
    }

    /** WebSocketManager: a gateway that refuses every auth with a plain error 3000 (an expired token) gets it once more, in plain JSON, and no more. */
    @Test
    fun authRefusedWith3000IsResentOnceNotEndlessly() {
        val frames = AtomicInteger()
        val gateway = MockWebServer()
        gateway.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.incrementAndGet()
                webSocket.send("""{"requestId":"","type":"auth","data":null,"errorCode":3000,"msg":"token expired"}""")
            }
        }))
        CHATROOM_WS = gateway.url("ws").toString().replaceFirst("http", "ws")
        try {
            WebSocketManager.init()
            await("auth resent") { frames.get().takeIf { it >= 2 } }
            Thread.sleep(500)
            assertEquals(2, frames.get())
        } finally {
            gateway.shutdown()
            await("closed") { WebSocketManager.isConnectFailure().takeIf { it } }
            WebSocketManager.needDecrypt = true
        }
    }

    /** ChatFragment: the admin mutes the app's user, then another member; the user's input bar stays hidden. */
    @Test
    fun mutedUserStaysMutedWhenTheAdminMutesAnotherMember() {
        ChatTests.pointApp()
        val third = OtherUser(ChatTests.signIn("chat-mute-c"))
        val thirdId = MMKVUtil.getUserId()
        val admin = signInWithGroup1Admin("chat-mute-a")
        third.send("join_chat_group", JsonObject().apply { addProperty("group_id", "1") })
        third.next("join_chat_group")
        val chat = openChat()
        fun mute(userId: String) = admin.send("group_chat_user_management", JsonObject().apply {
            addProperty("group_id", "1"); addProperty("user_id", userId); addProperty("type", "mute"); addProperty("mute_time", 600)
        })

        mute(MMKVUtil.getUserId())
        await("muted") { chat.mBinding.editdiv.takeIf { it.visibility == View.GONE } }
        mute(thirdId)
        admin.sendText("1", "quiet please") // reaches the app after the second mute event
        await("pushed") { rowsOf(chat).data.firstOrNull { it.content.text == "quiet please" } }
        assertEquals(View.GONE, chat.mBinding.editdiv.visibility)
        assertEquals(View.VISIBLE, chat.mBinding.forbiddintip.visibility)
        recall(admin, chat, "quiet please")
        admin.close()
        third.close()
    }
}
