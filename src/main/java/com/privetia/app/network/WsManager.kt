/*
 * Connects to the chat-room socket server, signs in, subscribes to a room, and saves synced
 * messages to the local database. init closes any earlier client and builds a new one from the
 * stored device id, token and user id. When sign-in succeeds, the listener sends the subscribe
 * request. Subscribe results are posted to connectResult for observers. Synced messages from
 * type-2 senders are stored as Message and Sender rows, and then chatRoomModel, if it has been
 * assigned by then, is told which range to reload.
 */
package com.privetia.app.network

import androidx.lifecycle.MutableLiveData
import com.freddy.im.IMSClientFactory
import com.freddy.im.UserInfo
import com.freddy.im.interf.IMSClientInterface
import com.freddy.im.listener.OnMessageListener
import com.sylatro.library.base.BaseApp
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.im.IMSConnectStatusListener
import com.privetia.app.im.IMSEventListener
import com.privetia.app.im.RequestMessageBuilder
import com.privetia.app.im.db.ImDatabase
import com.privetia.app.im.db.bean.Message
import com.privetia.app.im.db.bean.Sender
import com.privetia.app.im.db.dao.MessageDao
import com.privetia.app.im.db.dao.SenderDao
import com.privetia.app.utils.config.CHATROOM_IP
import com.privetia.app.utils.config.CHATROOM_PORT
import com.privetia.app.viewmodel.ChatRoomModel
import d.z.b.videol.MessageOuterClass

object WsManager {
    /**
     * lateinit, so closeSocket guards with isInitialized and can be called safely before the first
     * init.
     */
    private lateinit var imsClient: IMSClientInterface
    /**
     * Both DAOs stay null until init runs; until then every ?. call through them does nothing and
     * returns null.
     */
    var messageDao: MessageDao? = null
    var senderDao: SenderDao? = null
    var chatRoomModel: ChatRoomModel? = null

    /**
     * These codes are matched against the response codes of sign-in and subscribe.
     * CONNECTION_FEQUENCE is never posted itself, because subscribe failures with code 3 are
     * reported as CONNECTION_TOOMANYUSER.
     */
    val CONNECTION_FAILED = 0
    val CONNECTION_SUCCESS = 1
    val CONNECTION_TOOMANYUSER = 2
    val CONNECTION_FEQUENCE = 3
    /**
     * postValue lets socket callbacks set the value from any thread; if several values are posted
     * before the main thread runs, observers see only the last.
     */
    val connectResult = MutableLiveData<Int>()

    fun closeSocket(){
        if(::imsClient.isInitialized){
            imsClient.close()
        }
    }

    fun init() {

        // Closing first means a repeated init does not leave the previous client's connection open
        // alongside the new one.
        closeSocket()

        imsClient = IMSClientFactory.getIMSClient()
        messageDao = ImDatabase.getInstance(BaseApp.getContext()).messageDao()
        senderDao = ImDatabase.getInstance(BaseApp.getContext()).senderDao()

        imsClient.init(CHATROOM_IP, CHATROOM_PORT, UserInfo(MMKVUtil.getDeviceId(), MMKVUtil.getToken(), MMKVUtil.getUserId()),
            IMSEventListener(MMKVUtil.getUserId(), MMKVUtil.getToken()), IMSConnectStatusListener(), object : OnMessageListener {

                //订阅房间收到响应
                override fun onSubscribeReceived(subscribeRoomOutput: MessageOuterClass.SubscribeRoomOutput?) {
                    // Success is reported only here, after the room subscription answers, not when
                    // sign-in succeeds.
                    connectResult.postValue(CONNECTION_SUCCESS)
                }

                //订阅房间失败
                override fun onSubscribeFailed(responCode: Int) {
                    // A failure callback carrying code 1 posts nothing, and so does any code
                    // outside 0 to 3.
                    if(responCode == CONNECTION_SUCCESS) {
                    }
                    else if(responCode == CONNECTION_FAILED){
                        connectResult.postValue(CONNECTION_FAILED)
                    }
                    else if(responCode == CONNECTION_TOOMANYUSER ||responCode==CONNECTION_FEQUENCE){
                        // Codes 2 and 3 both reach observers as CONNECTION_TOOMANYUSER.
                        connectResult.postValue(CONNECTION_TOOMANYUSER)
                    }
                }

                override fun onSiginReceived(signInOutput: MessageOuterClass.SignInOutput?) {
                    // A null signInOutput gives a null code, which matches neither branch, so
                    // nothing is sent or posted.
                    if (signInOutput?.code?.toInt() == CONNECTION_SUCCESS)
                    {
                        //调用发送订阅房间方法
                        val input = RequestMessageBuilder.buildSubRoomInputMessage()
                        // Subscribing is chained here, so it happens only after a successful
                        // sign-in.
                        imsClient.sendMsg(input)
                        //发送进入直播间状态
                        imsClient.setAppStatus(1)
                        return
                    } else if (signInOutput?.code?.toInt() == CONNECTION_FAILED) {
                        connectResult.postValue(CONNECTION_FAILED)
                    }
                }

                override fun onMessageReceived(messageOutput: MessageOuterClass.MessageOutput?) {
                }

                override fun onSyncMessageReceived(syncOutput: MessageOuterClass.SyncOutput?) {
                    syncOutput?.let {
                        val list = it.messagesList
                        // The oldest and latest seq values are read before the inserts, so the
                        // range stored earlier can be compared with the range stored afterwards.
                        val oldseq = messageDao?.getOldestSeq()
                        val lastseq = messageDao?.getLastestSeq()

                        list.forEach {
                            // Only messages whose sender type value is 2 are stored; all others in
                            // the batch are dropped.
                            if (it.sender.senderTypeValue == 2) {
                                val sender =
                                    Sender(
                                        it.sender.senderTypeValue,
                                        it.sender.senderId.toInt(),
                                        it.sender.avatarUrl,
                                        it.sender.nickname,
                                        it.sender.rankLevel.toInt(),
                                        it.sender.rankColor,
                                        it.sender.rankName,
                                        it.sender.rankImg,
                                        it.sender.memberType.toInt()

                                    )
                                // The sender's details and the linked message's fields are copied
                                // into the Message row itself, so the row is stored with
                                // everything it needs to be shown.
                                messageDao?.insertMessage(
                                    Message(
                                        it.linkSeq.toInt(),
                                        it.receiverTypeValue,
                                        it.receiverId.toInt(),
                                        it.messageTypeValue,
                                        it.messageContent,
                                        it.seq.toInt(),
                                        it.sendTime,
                                        it.statusValue,
                                        it.sender.senderId.toInt(),
                                        it.sender.senderTypeValue,
                                        it.sender.avatarUrl,
                                        it.sender.nickname,
                                        it.sender.rankLevel.toInt(),
                                        it.sender.rankColor,
                                        it.sender.rankName,
                                        it.sender.rankImg,
                                        it.sender.memberType.toInt(),
                                        linkMessageContent = it.linkMessage.messageContent,
                                        linkSenderName = it.linkMessage.senderName,
                                        linkSendTime = it.linkMessage.sendTime
                                    )
                                )
                                senderDao?.insertSender(sender)
                            }

                        }
                        // For example, if the oldest seq was 100 before the batch and is 80
                        // afterwards, older messages arrived, so the gap is reloaded from 100. If
                        // not, a latest seq of 250 reloads up to the newest message. A null or 0
                        // latest seq falls through to a full load from the database.
                        val newpldseq = messageDao?.getOldestSeq()
                        if (chatRoomModel != null) {
                            if (oldseq != null && newpldseq != null && oldseq > newpldseq) {
                                // The !! uses here are reached only after the non-null check
                                // above.
                                chatRoomModel!!.getMessageGapFromDb(oldseq)
                            } else if (lastseq != null && lastseq > 0) {
                                chatRoomModel!!.getMessagesGapToLatestMsg(lastseq)
                            } else {
                                chatRoomModel!!.getMessageFromDb()
                            }
                        }
                    }
                }


                override fun onHeartBeatReceived(heartBeatOutput: MessageOuterClass.HeartBeatOutput?) {
                }

            })
    }
}
