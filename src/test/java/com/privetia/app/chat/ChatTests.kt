package com.privetia.app.chat

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privetia.app.await
import com.privetia.app.network.Api
import com.privetia.app.network.NetworkApi
import com.privetia.app.network.api
import com.privetia.app.utils.config.CHATROOM_WS
import com.privetia.app.utils.config.SERVER_URL
import com.privetia.app.viewmodel.UserViewModel
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.aes.AESUtils
import com.tencent.mmkv.MMKV
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The stand-in server of the chat tests, and the sign-in, hosting and waiting that they share. */
object ChatTests {
    lateinit var server: BackendServer

    fun startServer() {
        server = BackendServer()
        server.start()
        System.setProperty("privetia.server", server.url())
    }

    /** Stops the server; the app's gateway socket may still be open, which shutdown only waits for. */
    fun stopServer() {
        runCatching { server.shutdown() }
    }

    /** Points the app at this server as the splash does with the line config. */
    fun pointApp() {
        SERVER_URL = server.url()
        api = NetworkApi.INSTANCE.getApi(Api::class.java, SERVER_URL)
        CHATROOM_WS = server.url().replaceFirst("http", "ws") + "ws"
    }

    /** Signs in the tourist of deviceId as the app does (token, then user info); returns the token. */
    fun signIn(deviceId: String): String {
        MMKV.mmkvWithID("app").encode("deviceId", deviceId)
        val users = UserViewModel()
        users.requestToekn()
        val token = await("token") { users.tokenResult.value }.access_token
        MMKVUtil.setToken(token)
        MMKVUtil.setIsLogin(true)
        users.requestUserInfoData(false)
        MMKVUtil.setUid(await("user info") { users.userInfoData.value }.id.toString())
        return token
    }

    /** Shows fragment in a plain activity, as the chat screens host it. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}

/** A second user on the gateway: a plain websocket speaking its frames (plain JSON out, AES text in). */
class OtherUser(token: String) : WebSocketListener() {
    private val frames = LinkedBlockingQueue<JsonObject>()
    private val socket = OkHttpClient().newWebSocket(Request.Builder().url(CHATROOM_WS).build(), this)

    init {
        send("auth", JsonObject().apply { addProperty("token", token) })
        next("auth")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        frames.add(JsonParser.parseString(AESUtils.aesDecrypt(text)).asJsonObject)
    }

    fun send(type: String, data: JsonObject) {
        socket.send(JsonObject().apply { addProperty("requestId", "1"); addProperty("type", type); add("data", data) }.toString())
    }

    /** The next frame of type (frames of other types are skipped); the app's main looper runs meanwhile. */
    fun next(type: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val f = frames.poll(50, TimeUnit.MILLISECONDS) ?: continue
            if (f.get("type").asString == type) return f
        }
        throw AssertionError("no $type frame")
    }

    fun sendText(groupId: String, text: String): Int {
        send("send_chat_message", JsonObject().apply {
            addProperty("type", "text"); addProperty("target_id", groupId); addProperty("target_type", "group")
            add("content", JsonObject().apply { addProperty("text", text) })
        })
        return next("send_chat_message").get("errorCode").asInt
    }

    fun close() = socket.close(1000, null)
}
