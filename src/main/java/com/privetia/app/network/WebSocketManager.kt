/*
 * Keeps one OkHttp WebSocket to the chat-room server and carries the app's group-chat requests and
 * replies over it. Public calls wrap their arguments in android.os.Message objects for a
 * main-looper handler, which builds a requestId/type/data map per request and sends it either as
 * an encrypted pack plus HMAC signature while needDecrypt is true, or as plain JSON. Incoming
 * frames that are not brace-framed JSON are decrypted first. handlerResponse then routes each
 * frame by errorCode and type and re-posts it on the main thread to a LiveEventBus channel keyed
 * by that type's respType, or to roomListModel. The socket, connectStatus, currentGroupId,
 * send_request_ID and needDecrypt are shared by the connection callbacks, the handler and the
 * reply path. The order is: init or reconnect opens the socket, onOpen marks it Open and may send
 * auth, and the auth reply fills roomListModel and starts the 50-second ping loop.
 */
package com.privetia.app.network

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sylatro.library.TimeUtils
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.unicodeToCN
import com.sylatro.library.network.ExceptionHandle
import com.sylatro.library.network.interceptor.EncryptInterceptor
import com.sylatro.library.util.DeviceUtil
import com.sylatro.library.util.GsonUtil
import com.sylatro.library.util.MMKVUtil
import com.sylatro.library.util.aes.AESUtils
import com.sylatro.library.util.aes.HMacMD5
import com.privetia.app.im.bean.FetchType
import com.privetia.app.im.bean.MessageContentType
import com.privetia.app.im.bean.MsgResponseType
import com.privetia.app.im.bean.TargetType
import com.privetia.app.model.ChatList
import com.privetia.app.model.ChatMessageBean
import com.privetia.app.model.ChatMsgContent
import com.privetia.app.model.GetChatMsgParams
import com.privetia.app.model.JoinChatGroupMsg
import com.privetia.app.model.RoomListBean
import com.privetia.app.model.SendChatMsgParams
import com.privetia.app.model.ServerPushNewMessage
import com.privetia.app.model.SettingPushBean
import com.privetia.app.model.UpdateGroupNameBean
import com.privetia.app.model.UserJoinedGroupBean
import com.privetia.app.model.UserMutedBean
import com.privetia.app.model.UserMutedObjBean
import com.privetia.app.utils.config.CHATROOM_WS
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

object WebSocketManager : WebSocketListener() {

    /**
     * Called from onFailure with the status just set, which is Canceled there; nothing else in
     * this object invokes it.
     */
    var onFailureCall: ((status: ConnectStatus) -> Unit)? = null
    /**
     * Null before init and after onClosed or onFailure; reconnect opens a new socket only while
     * this is null, and every send helper skips sending while it is null.
     */
    private var currentWebSocket: WebSocket? = null   // 当前webSocketClient
    /**
     * Null until init or reconnect, then Connecting; onOpen and each auth reply set Open, a text
     * frame lowers any non-Open status to Connecting, and onClosed or onFailure set Canceled.
     */
    private var connectStatus: ConnectStatus? = null  // 当前连接状态

    /**
     * Holds the auth reply parsed as a chat list; the post-send and post-fetch paths edit the
     * current group's latest message inside it. Its value is set only from main-thread posts, as
     * LiveData's setter requires.
     */
    var roomListModel = MutableLiveData<RoomListBean<ChatList>>()
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(EncryptInterceptor())
        .build()

    /**
     * Created on first use and bound to the main looper, so every queued request is built and sent
     * on the main thread in the order it was enqueued.
     */
    private val weakHandler by lazy {
        WeakReferenceHandler(this)
    }

    /**
     * requestId for the next outgoing chat message; chatMessage sets it, and the handler restores
     * it from the message bundle just before sendChatMessage reads it.
     */
    var send_request_ID = System.currentTimeMillis().toString()

    /**
     * Set by joinChatGroup and GetMutedListGroup; the chat-list update after a sent or fetched
     * message only touches the entry whose id equals it.
     */
    private var currentGroupId = ""
    var leaveChatGroupModel = MutableLiveData<Boolean>()   //  离开聊天室
    /**
     * True sends every frame as an encrypted pack and signature; an errorCode 3000 reply while
     * true flips it to false, and nothing in this object sets it back.
     */
    var needDecrypt = true   // 是否需要加密发送

    /**
     * Opens a new socket unconditionally and marks it Connecting, whereas reconnect does nothing
     * while a socket is held.
     */
    fun init() {
        currentWebSocket = httpClient.newWebSocket(buildRequest(), this)
        connectStatus = ConnectStatus.Connecting
    }

    /**
     * 是否是失败后连接
     */
    fun isConnectFailure(): Boolean {
        // True only after onClosed or onFailure set Canceled; false before any connection (null)
        // and while Connecting or Open.
        return if (connectStatus == null) {
            false
        } else connectStatus === ConnectStatus.Canceled
    }

    /**
     * 重连
     */
    fun reconnect(): Boolean {
        // The null check keeps a live or still-opening connection from being duplicated; the
        // result is true only when a new connection attempt was started.
        if (currentWebSocket == null) {
            Log.e("xxxx", "reconnect : ")
            currentWebSocket = httpClient.newWebSocket(buildRequest(), this)
            connectStatus = ConnectStatus.Connecting
            return true
        }
        return false
    }

    /**
     * 生成加密参数和签名
     */
    fun getRequestMap(params: MutableMap<String, Any?>): Map<String, String> {
        // Any stale timestamp or sign is dropped so the fresh timestamp is the one encrypted. The
        // caller's map is emptied at the end, but only its top-level entries: a nested data map,
        // such as the one passed to settingChatGroup, keeps its contents.
        params.remove("timestamp")
        params.remove("sign")
        params["timestamp"] = TimeUtils.calculateTimeStamp().toString()

        // The whole map is serialized to JSON and AES-encoded into pack, then pack itself is
        // signed; e.g. {requestId, type, data:{}} becomes {pack:<ciphertext>, signature:<HMAC of
        // that ciphertext>}.
        val pack: String = AESUtils.newEncode(ExceptionHandle.gson.toJson(params))
        val signature: String = HMacMD5.encryptHMAC2String(pack, com.sylatro.library.util.aes.AesConfig.hmacKey())

        val request = LinkedHashMap<String, String>()
        request["pack"] = pack
        request["signature"] = signature

        params.clear()
        return request
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)

        // Adopts the socket OkHttp reports as open and marks it Open, which is what lets
        // getChatMessages queue requests.
        currentWebSocket = webSocket
        connectStatus = ConnectStatus.Open

        Log.e("xxxx", "onOpen : code : " + response.code + " res :" + response)
        // Auth is sent only when the handshake response code equals MsgResponseType.AUTH.code;
        // otherwise no auth frame goes out from here.
        if (response.code == MsgResponseType.AUTH.code) {
            sendAuth(webSocket)
        }
    }

    /**
     * Binary frames are only logged; every reply handled below arrives as text.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        Log.e("xxxx", "onMessage : $bytes")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Each text frame re-captures the socket and lowers any status other than Open to
        // Connecting; an Open status is left unchanged.
        currentWebSocket = webSocket
        if (connectStatus !== ConnectStatus.Open) connectStatus = ConnectStatus.Connecting

        // Text framed by braces is read as a plain JSON reply; anything else is treated as AES
        // ciphertext and decrypted before routing.
        if (!TextUtils.isEmpty(text) && text.startsWith("{") && text.endsWith("}")) {
            val roomListBean = Gson().fromJson<RoomListBean<Any?>>(text, object : TypeToken<RoomListBean<Any?>?>() {}.type)
            // websocket 鉴权 失败: auth is resent once, in plain JSON; a refused plain auth goes to handlerResponse as an error
            if (roomListBean.errorCode == 3000 && needDecrypt) {
                needDecrypt = false
                sendAuth(webSocket)
            } else {
                handlerResponse(text)
            }
            Log.e("xxxx", "onMessage text : $text")
        } else {
            // Unicode escapes in the decrypted text become characters; a null result becomes an
            // empty string before handlerResponse parses it.
            val text2 = AESUtils.aesDecrypt(text)
            val bodyString = text2.unicodeToCN() ?: ""
            handlerResponse(bodyString)
            Log.e("xxxx", "onMessage bodyString : $bodyString")
        }
    }

    /**
     * Only logs; the socket and status stay unchanged until onClosed or onFailure.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Log.e("xxxx", "onClosing : $reason code : $code")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.e("xxxx", "onClosed : $reason code : $code")
        // Clearing the socket is what lets reconnect open a new one, and Canceled makes
        // isConnectFailure return true.
        currentWebSocket = null
        connectStatus = ConnectStatus.Canceled
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        Log.e("xxxx", "onFailure : $t")
        response?.let { Log.e("xxxx", "onFailure : ${it.message}") }

        // Cancels whatever socket is still held, then clears it and reports Canceled through
        // onFailureCall; the non-null assertion holds because the status is set just before.
        currentWebSocket?.cancel()
        currentWebSocket = null
        connectStatus = ConnectStatus.Canceled
        onFailureCall?.invoke(connectStatus!!)
    }

    /**
     * 加入视频观看群组聊天室
     */
    fun joinChatGroup(groupId: String) {
        Log.e("test_chat", "joinChatGroup")
        // Stored before queuing, so the chat-list update after a send targets this group even
        // before the join reply arrives.
        currentGroupId = groupId
        val msg = Message.obtain()
        msg.what = MsgResponseType.JOIN_CHAT_GROUP.code
        msg.obj = groupId
        Log.e("test_chat", msg.toString())
        // A zero delay still defers the send to the main looper, so the call returns at once and
        // the join goes out after any requests queued earlier.
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 离开视频观看群组聊天室
     */
    fun leaveChatGroup(groupId: String) {
        val msg = Message.obtain()
        msg.what = MsgResponseType.LEAVE_CHAT_GROUP.code
        msg.obj = groupId
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 拉取消息
     */
    fun getChatMessages(fetchType: FetchType, chatId: String, messageId: Long, targetType: TargetType) {
        // Unlike the other request methods, this one drops the request silently unless the status
        // is Open; the others always queue and are skipped only if no socket exists at send time.
        if (connectStatus != null && connectStatus === ConnectStatus.Open) {
            val msg = Message.obtain()
            msg.what = MsgResponseType.GET_CHAT_MESSAGES.code
            msg.obj = GetChatMsgParams(fetchType, chatId, messageId, targetType)
            weakHandler.sendMessageDelayed(msg, 0L)
        }
    }

    /**
     * 发送聊天消息
     */
    fun chatMessage(type: MessageContentType, content: ChatMsgContent, targetId: String,
                    targetType: TargetType, originalMessageId: Long,requestId:String) {
        // The id also goes into the bundle, so if a second chatMessage call overwrites the field
        // before the handler runs, each message still goes out with its own id.
        send_request_ID = requestId
        val msg = Message.obtain()
        msg.what = MsgResponseType.SEND_CHAT_MESSAGE.code
        msg.data.putString("requestId", requestId)
        msg.obj = SendChatMsgParams(type, content, targetId, targetType, originalMessageId)
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 删除消息
     */
    fun deleteMsg(groupId: String,messageId:Long){
        val msg = Message.obtain()
        msg.what = MsgResponseType.DELETE_CHAT_MESSAGE.code
        // UpdateGroupNameBean only carries the pair here: name holds the message id as text, and
        // sendDeleteMsg reads it back as message_id.
        msg.obj = UpdateGroupNameBean(groupId,messageId.toString())
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 获取被禁言的列表
     */
    fun GetMutedListGroup(groupId: String) {
        // Also moves currentGroupId, which redirects later chat-list updates to this group.
        currentGroupId = groupId
        val msg = Message.obtain()
        msg.what = MsgResponseType.GET_MUTED_LIST.code
        msg.obj = groupId
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 设置聊天群设置
     */
    fun settingChatGroup(params: MutableMap<String, Any>) {
        // The caller's map becomes the request's data object as is; the handler casts it to
        // MutableMap<String, Any?>.
        val msg = Message.obtain()
        msg.what = MsgResponseType.SETTING_CHAT_GROUP.code
        msg.obj = params
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 管理群成员-禁言
     */
    fun userMuted(params: MutableMap<String, Any>) {
        val msg = Message.obtain()
        msg.what = MsgResponseType.GROUP_CHAT_USER_MANAGEMENT.code   // 禁言
        msg.obj = params
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * 管理群成员-踢出
     */
    fun userBanned(params: MutableMap<String, Any>) {
        // Same message code and path as userMuted; the requested action comes only from the
        // entries of params.
        val msg = Message.obtain()
        msg.what = MsgResponseType.GROUP_CHAT_USER_MANAGEMENT.code
        msg.obj = params
        weakHandler.sendMessageDelayed(msg, 0L)
    }

    /**
     * Runs on the main looper and turns each queued message into a send; it holds the manager only
     * weakly and returns early once that reference is cleared.
     */
    class WeakReferenceHandler(webSocketManager: WebSocketManager)
        : Handler(Looper.getMainLooper()) {
        private val managerRef: WeakReference<WebSocketManager> = WeakReference(webSocketManager)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            Log.e("test_chat", "msg = ${msg.what}")
            if (managerRef.get() == null) return
            // PING sends a heartbeat and re-queues itself 50 × 1000 = 50 000 ms later, so the loop
            // repeats every 50 s even while no socket is held, when sendPingMsg sends nothing.
            if (msg.what == MsgResponseType.PING.code) {
                sendPingMsg()
                sendEmptyMessageDelayed(MsgResponseType.PING.code, 50 * 1000.toLong())
            } else if (msg.what == MsgResponseType.JOIN_CHAT_GROUP.code) {
                sendJoinChatGroup(msg.obj as String)
            } else if (msg.what == MsgResponseType.GET_MUTED_LIST.code) {
                sendGetMutedUserList(msg.obj as String)
            } else if (msg.what == MsgResponseType.LEAVE_CHAT_GROUP.code) {
                sendLeaveChatGroup(msg.obj as String)
            } else if (msg.what == MsgResponseType.GET_CHAT_MESSAGES.code) {
                sendGetChatMessages(msg.obj as GetChatMsgParams)
            } else if (msg.what == MsgResponseType.SEND_CHAT_MESSAGE.code) {
                // Restores the id this message was queued with; if the bundle lacks it, the
                // current field value is kept.
                send_request_ID = msg.data.getString("requestId") ?: send_request_ID
                sendChatMessage(msg.obj as SendChatMsgParams)
            } else if (msg.what == MsgResponseType.SETTING_CHAT_GROUP.code) {
                sendSettingChatGroup(msg.obj as MutableMap<String, Any?>)
            } else if(msg.what == MsgResponseType.GROUP_CHAT_USER_MANAGEMENT.code){
                // Both userMuted and userBanned arrive here; a message code not listed falls
                // through with no effect.
                sendUserMuted(msg.obj as MutableMap<String, Any?>)
            }else if (msg.what == MsgResponseType.DELETE_CHAT_MESSAGE.code){
                sendDeleteMsg(msg.obj as UpdateGroupNameBean)
            }
        }
    }

    /**
     * The handshake carries its own credentials in the URL, built like getRequestMap but without
     * clearing any caller map.
     */
    private fun buildRequest(): Request {
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        // uuid is a JSON string assembled by hand, not a nested map, so it is encoded as one
        // string value inside the params JSON; type is fixed at 1 and system_version is the
        // numeric SDK level.
        params["uuid"] = "{\"device_id\":\"" + MMKVUtil.getDeviceId() + "\", \"type\":" + "1" + ",\"brand\":" + "\"" + android.os.Build.BRAND + "\"" + ", \"model\":" + "\"" + android.os.Build.MODEL + "\"" + ", \"system_version\":" + android.os.Build.VERSION.SDK_INT + ", \"sdk_version\":" + "\"" + DeviceUtil.getVersionName(appContext) + "\"}"
        params["timestamp"] = TimeUtils.calculateTimeStamp().toString()

        // 加密请求参数
        val pack = AESUtils.newEncode(ExceptionHandle.gson.toJson(params))
        val signature = HMacMD5.encryptHMAC2String(pack, com.sylatro.library.util.aes.AesConfig.hmacKey())

        // Only pack is URL-encoded; signature is appended as returned, giving
        // CHATROOM_WS?pack=<encoded>&signature=<HMAC>.
        val url = "$CHATROOM_WS?pack=${java.net.URLEncoder.encode(pack, "UTF-8")}&signature=$signature"
        return Request.Builder().url(url).build()
    }

    /**
     * Picks the wire format from needDecrypt: encrypted yields a two-field JSON object {pack,
     * signature} and empties params; plain yields params serialized directly.
     */
    private fun toJsonPayload(params: MutableMap<String, Any?>): String {

        return if (needDecrypt) {
            val parameter = getRequestMap(params)
            val json = JsonObject()
            json.addProperty("pack", parameter["pack"])
            json.addProperty("signature", parameter["signature"])
            json.toString()
        } else {
            GsonUtil.gsonToString(params)
        }

    }

    private fun sendAuth(webSocket: WebSocket) {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        // The auth frame has the same requestId/type/data shape as every request; a missing token
        // is sent as an empty string.
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = "auth"

        val paramsData: MutableMap<String, Any?> = LinkedHashMap()
        paramsData["token"] = MMKVUtil.getToken() ?: ""
        params["data"] = paramsData
        // Goes through toJsonPayload, so after an errorCode 3000 has flipped needDecrypt the retry
        // goes out as plain JSON.
        webSocket.send(toJsonPayload(params))
    }

    /**
     * 单纯的ping包
     */
    private fun sendPingMsg() {
        // Nothing is sent without a socket, but the handler still schedules the next ping.
        currentWebSocket?.let {
            val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            params["requestId"] = System.currentTimeMillis().toString()
            params["type"] = MsgResponseType.PING.respType
            val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            params["data"] = data
            it.send(toJsonPayload(params))
        }
    }

    /**
     * 加入视频观看群组聊天室
     */
    private fun sendJoinChatGroup(groupId: String) {

        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        data["group_id"] = groupId
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.JOIN_CHAT_GROUP.respType
        params["data"] = data
        // Logging comes before toJsonPayload because in encrypted mode that call empties params;
        // the same order holds in every send helper below.
        Log.e("xxxx", "sendJoinChatGroup  : " + GsonUtil.gsonToString(params))
        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    /**
     * 离开视频观看群组聊天室
     */
    private fun sendLeaveChatGroup(groupId: String) {

        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        data["group_id"] = groupId
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.LEAVE_CHAT_GROUP.respType

        params["data"] = data
        Log.e("xxxx", "sendLeaveChatGroup  : " + GsonUtil.gsonToString(params))
        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    /**
     * 获取被禁言的列表
     */
    private fun sendGetMutedUserList(groupId: String) {

        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        data["group_id"] = groupId
        // Only the first page of 30 muted users is requested; no later page is fetched here.
        data["page"] = 1
        data["pageSize"] = 30

        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.GET_MUTED_LIST.respType
        params["data"] = data

        Log.e("xxxx", "sendGetMutedUserList  : " + GsonUtil.gsonToString(params))

        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    /**
     * 拉取消息
     */
    private fun sendGetChatMessages(params: GetChatMsgParams) {
        Log.e("test_chat", "sendGetChatMessages")
        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        // message_id is sent alongside fetch_type and the target, with a fixed limit of 50 and
        // page 1.
        data["fetch_type"] = params.fetchType.value
        data["limit"] = 50
        data["page"] = 1
        data["message_id"] = params.messageId
        data["target_id"] = params.chatId
        data["target_type"] = params.targetType.value

        val requestParams: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        requestParams["requestId"] = System.currentTimeMillis().toString()
        requestParams["type"] = MsgResponseType.GET_CHAT_MESSAGES.respType

        requestParams["data"] = data
        Log.e("xxxx", "sendGetChatMessages  : " + GsonUtil.gsonToString(requestParams))
        currentWebSocket?.run {
            this.send(toJsonPayload(requestParams))
        }
    }

    /**
     * 发送聊天消息
     */
    private fun sendChatMessage(params: SendChatMsgParams) {
        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        data["type"] = params.type.type
        data["content"] = params.content
        data["target_id"] = params.targetId
        data["target_type"] = params.targetType.value

        // original_message_id is included only for REPLY messages; for other types the passed
        // value is not sent.
        if (params.type == MessageContentType.REPLY) {
            data["original_message_id"] = params.originalMessageId
        }

        val requestParams: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        // Uses the caller-supplied id stored by chatMessage instead of a timestamp like the other
        // requests.
        requestParams["requestId"] = send_request_ID
        requestParams["type"] = MsgResponseType.SEND_CHAT_MESSAGE.respType
        requestParams["data"] = data
        Log.e("xxxx", "sendChatMessage  : " + GsonUtil.gsonToString(requestParams))
        currentWebSocket?.run {
            this.send(toJsonPayload(requestParams))
        }
    }

    private fun sendDeleteMsg(item:UpdateGroupNameBean){
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.DELETE_CHAT_MESSAGE.respType
        val data: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        // Every delete targets a group: target_type is fixed to GROUP.
        data["target_id"] = item.group_id
        data["message_id"] = item.name
        data["target_type"] = TargetType.GROUP.value
        params["data"] = data
        Log.e("xxxx", "sendDeleteMsg  : " + GsonUtil.gsonToString(params))
        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    /**
     * 设置聊天群设置
     */
    private fun sendSettingChatGroup(data: MutableMap<String, Any?>) {
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.SETTING_CHAT_GROUP.respType
        params["data"] = data
        Log.e("xxxx", "sendSettingChatGroup  : " + GsonUtil.gsonToString(params))
        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    /**
     * 管理群成员
     */
    private fun sendUserMuted(data: MutableMap<String, Any?>) {
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["requestId"] = System.currentTimeMillis().toString()
        params["type"] = MsgResponseType.GROUP_CHAT_USER_MANAGEMENT.respType
        params["data"] = data
        Log.e("xxxx", "sendUserMuted  : " + GsonUtil.gsonToString(params))
        currentWebSocket?.run {
            this.send(toJsonPayload(params))
        }
    }

    private fun handlerResponse(bodyString: String) {

        // Every reply is first read with untyped data just to inspect errorCode and type; each
        // branch then re-parses the body with its concrete data type.
        val bean = Gson().fromJson<RoomListBean<Any?>>(bodyString, object : TypeToken<RoomListBean<Any?>?>() {}.type)

        TextUtils.isEmpty(bean.type)

        // Error codes are checked before type, so any of these five codes goes to the send-error
        // channel whatever request it answers, including an auth refusal in plain mode.
        if (bean.errorCode == 3000 ||
            bean.errorCode == 3001 ||
            bean.errorCode == 3003 ||
            bean.errorCode == 3005 ||
            bean.errorCode == 3012    // 发送消息错误
            ) {

            // Every result is posted to the main looper because socket callbacks run off the main
            // thread and roomListModel's setter needs the main thread.
            Handler(Looper.getMainLooper()).post { postSendMessageError(bodyString) }  // 错误

        } else if (bean.type == MsgResponseType.AUTH.respType) {    // 鉴权
            // The auth reply carries the chat list, which is loaded into roomListModel, and the
            // heartbeat starts immediately; each auth reply queues one more PING message.
            connectStatus = ConnectStatus.Open
            Handler(Looper.getMainLooper()).post {
                postChatList(bodyString)
            }
            // 启动心跳程序
            weakHandler.sendEmptyMessageDelayed(MsgResponseType.PING.code, 0)
        } else if (bean.type == MsgResponseType.SERVER_PUSH_NEW_MESSAGE.respType) {   // 加入聊天室后接收的消息
            Handler(Looper.getMainLooper()).post { postServerPushMessage(bodyString) }
        } else if (bean.type == MsgResponseType.JOIN_CHAT_GROUP.respType) {
            Handler(Looper.getMainLooper()).post { postJoinChatGroup(bodyString) }
        } else if (bean.type == MsgResponseType.GET_MUTED_LIST.respType) {
            Log.e("getmutedlist==>", "===>")
            Handler(Looper.getMainLooper()).post { postMutedList(bodyString) }
        } else if (bean.type == MsgResponseType.LEAVE_CHAT_GROUP.respType) {
        } else if (bean.type == MsgResponseType.GET_CHAT_MESSAGES.respType) {
            Log.e("test_chat", "response")
            Handler(Looper.getMainLooper()).post { postChatMessages(bodyString) }
        } else if (bean.type == MsgResponseType.SEND_CHAT_MESSAGE.respType) {
            Handler(Looper.getMainLooper()).post { postSendChatMessage(bodyString) }
        } else if (bean.type == MsgResponseType.SETTING_CHAT_GROUP.respType) {
            Handler(Looper.getMainLooper()).post { doNothing() }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType) {
            Handler(Looper.getMainLooper()).post { postSettingUpdate(bodyString) }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_USER_JOINED.respType || bean.type == MsgResponseType.GROUP_EVENT_USER_LEFT.respType) {
            Handler(Looper.getMainLooper()).post { postUserJoined(bodyString) }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_USER_MUTED.respType) {
            Handler(Looper.getMainLooper()).post { postUserMuted(bodyString) }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_USER_UNMUTED.respType) {
            Handler(Looper.getMainLooper()).post { postUserUnmuted(bodyString) }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_USER_BANNED.respType) {
            Handler(Looper.getMainLooper()).post { postUserBanned(bodyString) }
        } else if (bean.type == MsgResponseType.GROUP_EVENT_USER_DELETE_MESSAGE.respType){
            Handler(Looper.getMainLooper()).post { postDeleteMessage(bodyString) }
        }

    }

    private fun postSendMessageError(bodyString:String){
        // Re-parsed with untyped data, so subscribers get errorCode and type but no concrete
        // payload class.
        LiveEventBus.get<RoomListBean<*>>( MsgResponseType.SEND_CHAT_MESSAGE_ERROR.respType, RoomListBean::class.java).post(
            Gson().fromJson<RoomListBean<Any?>>(bodyString, object : TypeToken<RoomListBean<Any?>?>() {}.type))
    }
    /**
     * 聊天列表
     */
    private fun postChatList(bodyString: String) {
        // Replaces the whole chat list with the auth reply, parsed with ChatList as its data type.
        roomListModel.value =
            Gson().fromJson(bodyString, object : TypeToken<RoomListBean<ChatList>>() {}.type)
    }

    /**
     * 聊天消息推送
     */
    private fun postServerPushMessage(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.SERVER_PUSH_NEW_MESSAGE.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<ServerPushNewMessage>>() {}.type
            )
        )
    }

    /**
     * 发送聊天消息,主动或者被动
     */
    private fun postSendChatMessage(bodyString: String) {
        // Subscribers get the reply first, and the chat-list update below runs after the post.
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.SEND_CHAT_MESSAGE.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<ServerPushNewMessage>>() {}.type
            )
        )
        try {
            val entity: RoomListBean<ServerPushNewMessage> =
                Gson().fromJson(bodyString, object : TypeToken<RoomListBean<ServerPushNewMessage>>() {}.type)
            val resultBean = entity.data as ServerPushNewMessage

                // Each entry whose id equals currentGroupId gets its latest_message content
                // overwritten in place, and reassigning the same object notifies roomListModel
                // observers. Nothing changes while no chat list is loaded, and any parse, cast or
                // null failure is dropped silently.
                roomListModel.value = roomListModel.value?.apply {
                val chatList = this.data.chat_list.map {
                    if (it.id == currentGroupId) {
                        it.latest_message.content = resultBean.content
                    }
                    it
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 加入视频聊天室
     */
    private fun postJoinChatGroup(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.JOIN_CHAT_GROUP.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<JoinChatGroupMsg>>() {}.type
            )
        )
    }

    /**
     * 被禁言列表
     */
    private fun postMutedList(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GET_MUTED_LIST.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<UserMutedObjBean>>() {}.type
            )
        )
    }

    /**
     * 拉取消息
     */
    private fun postChatMessages(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GET_CHAT_MESSAGES.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<ChatMessageBean>>() {}.type
            )
        )
        // Repeats the chat-list update of postSendChatMessage on the fetched reply, reading its
        // data as ServerPushNewMessage; failures are dropped the same way.
        try {
            val entity: RoomListBean<ServerPushNewMessage> =
                Gson().fromJson(bodyString, object : TypeToken<RoomListBean<ServerPushNewMessage>>() {}.type)
            val resultBean = entity.data as ServerPushNewMessage
            roomListModel.value = roomListModel.value?.apply {
                val chatList = this.data.chat_list.map {
                    if (it.id == currentGroupId) {
                        it.latest_message.content = resultBean.content
                    }
                    it
                }
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * 聊天群设置
     */
    private fun doNothing() {

    }

    /**
     * 群事件-设置更新
     */
    private fun postSettingUpdate(bodyString: String) {
        // Setting updates are parsed with SettingPushBean data and posted under their own type
        // key.
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_SETTING_UPDATE.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<SettingPushBean>>() {}.type
            )
        )
    }

    /**
     * 群事件-用户加入/离开
     */
    private fun postUserJoined(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_USER_JOINED.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<UserJoinedGroupBean>>() {}.type
            )
        )
    }

    /**
     * 群事件-用户被禁言
     */
    private fun postUserMuted(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_USER_MUTED.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<UserMutedBean>>() {}.type
            )
        )
    }

    /**
     * 群事件-用户被解禁
     */
    private fun postUserUnmuted(bodyString: String) {
        // Unmute events reuse UserMutedBean, as mute and ban events do, each on its own channel.
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_USER_UNMUTED.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<UserMutedBean>>() {}.type
            )
        )
    }

    /**
     * 群事件-用户被踢
     */
    private fun postUserBanned(bodyString: String) {
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_USER_BANNED.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<UserMutedBean>>() {}.type
            )
        )
    }

    /**
     * 群事件-用户删除一条消息
     */
    private fun postDeleteMessage(bodyString: String){
        // Delete events are parsed with ServerPushNewMessage data, the same shape used for pushed
        // and sent messages.
        LiveEventBus.get<RoomListBean<*>>(
            MsgResponseType.GROUP_EVENT_USER_DELETE_MESSAGE.respType,
            RoomListBean::class.java
        ).post(
            Gson().fromJson(
                bodyString,
                object : TypeToken<RoomListBean<ServerPushNewMessage>>() {}.type
            )
        )
    }
}
