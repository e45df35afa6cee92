/*
 * Backs a chat room screen: it loads and pages messages, uploads image and audio files, sends and
 * recalls messages, and issues room and user moderation requests, publishing each outcome through
 * its LiveData fields. Network calls go through the base class helpers `request`, `requestAndCode`
 * and `launch`, and their callbacks write the results into the LiveData. Fetched messages are
 * converted with `cover()` and written to `ImDatabase` on the IO dispatcher before the list is
 * posted. Messages read back from the database are joined with their sender rows by
 * `convertEntityToViewMsg`. The upload size and length fields are written just before their URL
 * LiveData fires, so observers can read them together.
 */
package com.privetia.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylatro.library.base.BaseApp
import com.sylatro.library.base.viewmodel.BaseViewModel
import com.sylatro.library.ext.appContext
import com.sylatro.library.ext.launch
import com.sylatro.library.ext.request
import com.sylatro.library.ext.requestAndCode
import com.sylatro.library.network.AppException
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.im.IMConstants
import com.privetia.app.im.db.ImDatabase
import com.privetia.app.im.db.MessageReposity
import com.privetia.app.viewmodel.getMessageGapFromDb as messageGapFromDbIO
import com.privetia.app.viewmodel.getMessagesGapToLatestMsg as messagesGapToLatestMsgIO
import com.privetia.app.im.db.bean.Message
import com.privetia.app.model.ChatRoomUserStatus
import com.privetia.app.model.ChatroomStatus
import com.privetia.app.model.LatestMsgBean
import com.privetia.app.model.RevokeMsgBean
import com.privetia.app.model.SendMsgResp
import com.privetia.app.model.ViewMessage
import com.privetia.app.network.api
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ChatRoomModel: BaseViewModel() {
    var chatRoomStatus = MutableLiveData<ChatroomStatus>()
    var latestMessage = MutableLiveData<LatestMsgBean>()
    var sendMsgResp = MutableLiveData<SendMsgResp>()
    var repliedMsg = MutableLiveData<ViewMessage>()
    var imageMessageUrl = MutableLiveData<String>()
    var audioMessageUrl = MutableLiveData<String>()
    var revokeMsgResp = MutableLiveData<RevokeMsgBean>()
    var recalledMspCache = mutableMapOf<Int,Int>()
    var blockUserResp = MutableLiveData<Int>()
    /**
     * This field receives the `is_block_all` value returned by a successful `requestBanChatRoom`,
     * or 2 from that method's error callback.
     */
    var blockChatRoomResp = MutableLiveData<Int>()// 1：禁言中 2： 请求错误
    var chatRoomUserStatus = MutableLiveData<ChatRoomUserStatus>()
    var unreadMsgCount = MutableLiveData<Int>(0)
    /**
     * The upload success callbacks fill these three fields, so they still hold the previous
     * upload's values until a new upload succeeds; both sizes are whole KiB.
     */
    var audioFileLength = 0
    var audioFileSize = 0L
    var imgFileSize = 0L

    /**
     * `getMessageFromDb` fills this field with the database contents. `requestFetchMoreMsg` posts
     * to the next field when `offset` is 1 and to the one after it for any other offset.
     */
    var _messageResult = MutableLiveData<List<ViewMessage>>()
    var _addMoreMessageResult = MutableLiveData<List<ViewMessage>>()
    var _addLatestMessageResult = MutableLiveData<List<ViewMessage>>()

    /**
     * These two wrappers pass the receiver map to the package-level function of the same name, so
     * call sites can chain `params.getIMRequestMap()`.
     */
    @JvmName("imRequestMap") private fun MutableMap<String, Any>.getIMRequestMap() = getIMRequestMap(this)
    @JvmName("imRequestBody") private fun MutableMap<String, Any>.getIMRequestBody() = getIMRequestBody(this)
    /**
     * This wrapper passes both the id list and this ViewModel to the package-level
     * `removeForbidUserMsg`.
     */
    private fun List<Long>.removeUsers() = removeForbidUserMsg(this, this@ChatRoomModel)
    /**
     * This member makes the private list extension below callable from outside the class.
     */
    internal fun convertEntityToViewMsg(messages: List<Message>) = messages.convertEntityToViewMsg()

    /**
     * Runs on `viewModelScope`'s default dispatcher and catches only `AppException`. Both branches
     * convert the page to entities and upsert them before posting, so the database already holds a
     * page by the time observers get it. The branches differ only in which LiveData receives the
     * list.
     */
    fun requestFetchMoreMsg(requestSeq: Int, offset: Int){
        viewModelScope.launch {
            val params = mutableMapOf<String, Any>()
            params["room_id"] = IMConstants.ROOMID
            params["seq"] = requestSeq
            try {
                val messageResp: LatestMsgBean = api.getLatestMsg(params.getIMRequestMap()).getResponseData()

                messageResp.let {
                    // The database write runs here, off the main thread, which is why the results
                    // use `postValue` rather than `value`.
                    withContext(Dispatchers.IO){
                        // offset 1 stores and appends older messages, otherwise newer ones
                        if (offset == 1){
                            messageResp.msgs.let {viewMessages->
                                val messages = ArrayList<Message>(viewMessages.size)
                                viewMessages.forEach{
                                    messages.add(it.cover())
                                }
                                ImDatabase.getInstance(appContext).messageDao().upInsert(messages)
                            }
                            _addMoreMessageResult.postValue(messageResp.msgs)
                        }else{
                            messageResp.msgs.let {viewMessages->
                                val messages = ArrayList<Message>(viewMessages.size)
                                viewMessages.forEach{
                                    messages.add(it.cover())
                                }
                                ImDatabase.getInstance(appContext).messageDao().upInsert(messages)
                            }
                            _addLatestMessageResult.postValue(messageResp.msgs)
                        }
                    }
                }
            }catch (e: AppException){
                e.printStackTrace()
                print("ChatRoom fetchMoreMsg appExecption${e.errorMsg}")
            }
        }
    }

    /**
     * This calls the same endpoint as `requestFetchMoreMsg`, but the result goes straight into
     * `latestMessage` and nothing is stored in the database.
     */
    fun getLatestMessage(seq :Int, msgType :Int) {
        val params = mutableMapOf<String, Any>()
        params["room_id"] = IMConstants.ROOMID
        params["seq"] = seq
        request(
            { api.getLatestMsg(params.getIMRequestMap()) },
            {
                latestMessage.value = it
            }, {}, false, true, false)
    }

    /**
     * The media type depends only on a case-sensitive suffix check. "a.png" is sent as image/png,
     * while "a.PNG" or "a.webp" fall through to the image/jpeg default.
     */
    fun requestUploadImage(avatar_file: String, isShowDialog: Boolean = true){
        val file = File(avatar_file)
        //这里直接使用File的name作为文件参数名称，这里使用你自定义名称即可
        var imgMediaType: MediaType? = "image/jpeg".toMediaTypeOrNull()
        if (avatar_file.endsWith(".png")) {
            imgMediaType = "image/png".toMediaTypeOrNull()!!
        } else if (avatar_file.endsWith(".jpg") || avatar_file.endsWith(".jpeg")) {
            imgMediaType = "image/jpeg".toMediaTypeOrNull()!!
        }
        val requestFile: RequestBody = file.asRequestBody(imgMediaType)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        // Both failure callbacks set the URL to an empty string, so observers can tell a failed
        // upload from a successful one by checking for an empty URL.
        requestAndCode(
            { api.uploadImage(body) },
            {
                // Read from the file after the upload succeeds, in whole KiB, e.g. 204800 bytes
                // gives 200. setValue notifies observers synchronously, so the size is assigned
                // before the URL.
                imgFileSize = file.length() / 1024
                imageMessageUrl.value = it.url
            },
            { showToast(it.responseMsg + "error=" + it.responseCode) ;imageMessageUrl.value = ""},
            { showToast(it.errorMsg + "error2="+ it.errCode) ;imageMessageUrl.value = ""},
            true
        )
    }

    /**
     * Every audio file is labelled audio/wav whatever its extension. `time` is copied into
     * `audioFileLength` only when the upload succeeds.
     */
    fun requestUploadAudio(avatar_file: String, time: Int, isShowDialog: Boolean = true){
        val file = File(avatar_file)
        //这里直接使用File的name作为文件参数名称，这里使用你自定义名称即可
        val audioMediaType: MediaType?
        audioMediaType = "audio/wav".toMediaTypeOrNull()
        Log.d("666debug", "audio parse type = $audioMediaType,time=$time")
        val requestFile: RequestBody = file.asRequestBody(audioMediaType)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        requestAndCode(
            { api.uploadAudio(body) },
            {
                audioFileLength = time
                // This uses integer division, so a 1500-byte recording records 1 and anything
                // under 1024 bytes records 0.
                audioFileSize = file.length() / 1024
                audioMessageUrl.value = it.url
            },
            { showToast(it.responseMsg + "error=" + it.responseCode) ;audioMessageUrl.value = ""},
            { showToast(it.errorMsg + "error2="+ it.errCode) ;audioMessageUrl.value = ""},
            true
        )
    }

    /**
     * `receiver_id` is always 1. `request_id` and `link_seq` go through exactly as the caller
     * passes them, and the sender id is read from MMKV on every call.
     */
    fun sendMessage(msgType: Int, content: String, linkSeq: Int, toUserId: String, senderType: Int = 2, receiverType: Int = 2, requestId: Long){
        val params = mutableMapOf<String, Any>()
        params["sender_type"] = senderType
        params["receiver_type"] = receiverType
        params["receiver_id"] = 1
        params["type"] = msgType
        params["content"] = content
        params["request_id"] = requestId
        params["link_seq"] = linkSeq
        params["userid"] = MMKVUtil.getUserId()
        request(
            { api.postSendMsg(params.getIMRequestBody()) },
            {
                sendMsgResp.value = it
            },{}, false, true, false)
    }

    /**
     * On failure `chatRoomStatus` is set to null, so observers must handle a null status.
     */
    fun requestChatroomStatus(showLoading: Boolean = false){
        var params = mutableMapOf<String, Any>()
        params["room_id"] = IMConstants.ROOMID
        request ({api.requestChatRoomStatus(params.getIMRequestMap())},{
            chatRoomStatus.value = it
        },{
            chatRoomStatus.value = null
        },showLoading, true, false)
    }

    fun getMaxSeq(){
        val params = LinkedHashMap<String, Any>()
        params["room_id"] = IMConstants.ROOMID
        // Only entries whose `room_id` matches `IMConstants.ROOMID` are saved, each in its own IO
        // coroutine; an empty list saves nothing.
        request({api.getMaxSeq()},{
            if (it.isNotEmpty()){
                it.forEach { roomMaxSeq ->
                    if (roomMaxSeq.room_id == IMConstants.ROOMID){
                        viewModelScope.launch(Dispatchers.IO){
                            MMKVUtil.saveRoomMaxSeq(roomMaxSeq.seq)
                        }
                    }
                }
            }
        }, {}, false, true, false
        )
    }

    /**
     * After the server accepts the revoke, the local rows are marked recalled through the base
     * `launch`. `revokeMsgResp` is set without waiting for that write, so an observer may run
     * before the database reflects the recall.
     */
    fun recallMessage(seqs: Array<Int>, roomId: Int){
        val params = mutableMapOf<String, Any>()
        params["room_id"] = roomId
        params["seqs"] = seqs

        request({ api.revokeMsg(params.getIMRequestBody()) },{
            val messageDao = ImDatabase.getInstance(BaseApp.getContext()).messageDao()
            launch(
                block = {
                    messageDao.recall(seqs.toIntArray())
                },
                success = {},
                error = {}
            )
            revokeMsgResp.value = it
        }, {}, false, true, false)
    }

    fun removeForbidUserMsg(userIds: List<Long>){
        // Runs on the IO dispatcher, so the package-level removal may do blocking database work.
        viewModelScope.launch(Dispatchers.IO) {
            userIds.removeUsers()
        }
    }

    /**
     * `time` is always sent as 6000. The toast depends on the server's returned flag rather than
     * on `banAll`: 1 shows "mute-all set", and any other value shows "mute-all lifted".
     */
    fun requestBanChatRoom(banAll: Int){
        val time = 6000
        val params = mutableMapOf<String, Any>()
        params["time"] = time
        params["room_id"] = IMConstants.ROOMID
        params["is_block_all"] = banAll
        request({api.banChatRoom(params.getIMRequestBody())},{
            if (it.is_block_all() == 1){
                showToast("全员禁言设置成功")
            }else{
                showToast("解除全员禁言成功")
            }
            blockChatRoomResp.postValue(it.is_block_all())
        },{
            showToast(it.errorMsg)
            blockChatRoomResp.postValue(2)
        }, false, true, false)
    }

    fun requestBanUser(id: Int, isBlocked: Int){
        //是否关禁言 1: 关 2:开
        val params = mutableMapOf<String, Any>()
        params["user_ids"] = arrayOf(id)
        params["is_ban"] = isBlocked
        params["room_id"] = IMConstants.ROOMID
        // Only a returned `is_ban` of 1 posts to `blockUserResp`. A value of 2 shows a toast but
        // posts nothing, and other values do nothing at all.
        request({api.banUser(params.getIMRequestBody())},{
            if (it.is_ban() == 1){
                showToast("设置成功")
                blockUserResp.postValue(1)
            }else if(it.is_ban() == 2){
                showToast("用户解禁成功")
            }
        },{
            showToast(it.errorMsg)
            blockUserResp.postValue(2)
        }, false, true, false)

    }

    fun requestBlockUser(id: Int, time: Int, type: Int = 1){
        var params = mutableMapOf<String, Any>()
        params["user_ids"] = arrayOf(id)
        params["time"] = time
        params["type"] = type
        params["room_id"] = IMConstants.ROOMID
        // A response whose `type` is not 1 produces no toast and no post.
        request({api.blockUser(params.getIMRequestBody())},{
            if (it.type == 1){
                showToast("设置成功")
                blockUserResp.postValue(1)
            }
        },{
            showToast(it.errorMsg)
            blockUserResp.postValue(2)
        }, false, true, false)
    }

    fun getUserStatus(userId: Int) {
        val params = mutableMapOf<String, Any>()
        params["user_id"] = userId
        params["room_id"] = IMConstants.ROOMID
        request(
            { api.getChatRoomUserStatus(params.getIMRequestMap()) },
            {
                // `postValue` is used here, so the status reaches observers on a later main-thread
                // pass.
                chatRoomUserStatus.postValue(it)
            },{
                showToast(it.errorMsg)
            }, false, true, false
        )
    }

    fun getLastestSeq() {
        val messageDao = ImDatabase.getInstance(appContext).messageDao()
        launch(
            block = {
                messageDao.getLastestSeq()
            },
            success = {},
            error = {}
        )
    }

    /**
     * The package-level function is imported under an alias because this member has the same name.
     * Without the alias the call would resolve to this member and recurse. Callers get back the
     * `Job`.
     */
    fun getMessageGapFromDb(gapSeq: Int) = viewModelScope.launch {
        messageGapFromDbIO(gapSeq)

    }

    /**
     * The cast to `T` is unchecked because of type erasure. A wrong `T` fails with a
     * `ClassCastException` where the caller uses the value, not at this line.
     */
    fun <T> isMessageInDb(gapSeq: Int,success: (isExist : T) -> Unit = {},error: () -> Unit = {}) {
        val messageDao = ImDatabase.getInstance(appContext).messageDao()
        launch(
            block = {
                messageDao.isExist(gapSeq)
            },
            success = {
                success(it as T)

            },

            error = {
                error()
            }
        )
    }

    /**
     * Only the `error` callback is forwarded to the caller.
     */
    fun <T> insertMessageDb(message: Message, success: (isExist : T) -> Unit = {},error: () -> Unit = {}) {
        val messageDao = ImDatabase.getInstance(appContext).messageDao()
        launch(
            block = {
                messageDao.insert(message)
            },
            success = {

            },

            error = {
                error()
            }
        )
    }

    /**
     * `Int.MAX_VALUE` is passed as the page argument. The sender lookups in the conversion also
     * run on IO here, and `postValue` hands the result to the main thread.
     */
    fun getMessageFromDb() = viewModelScope.launch{
        withContext(Dispatchers.IO){
            _messageResult.postValue(convertEntityToViewMsg(MessageReposity.getAllRecordsByPage(Int.MAX_VALUE)))
        }
    }

    /**
     * This uses the same alias pattern as `getMessageGapFromDb`, delegating to the renamed
     * package-level function.
     */
    fun getMessagesGapToLatestMsg(gapSeq : Int) = viewModelScope.launch {
        messagesGapToLatestMsgIO(gapSeq)

    }

    /**
     * This method issues one sender query for each message that has a `sendId`, so it blocks and
     * belongs off the main thread. Messages without a `sendId` keep the profile fields that
     * `covertViewMessage` gave them, and the output keeps the input order.
     */
    private fun List<Message>.convertEntityToViewMsg():List<ViewMessage>{
        val senderDao = ImDatabase.getInstance(BaseApp.getContext()).senderDao()
        val outputList = mutableListOf<ViewMessage>()
        for (source in this){
            val target = source.covertViewMessage()
            target.sendId?.let {id->
                var sender = senderDao.getSenderById(id)
                target.apply {
                    nickName = sender.innername
                    avatar = sender.avatar
                    rank_color = sender.rankcolor
                    rank_name = sender.rankname
                    rank_img = sender.rankimg
                    membertype = sender.membertype
                }
            }
            outputList.add(target)
        }
        return outputList
    }
}
