/*
 * Builds the protobuf Input packets the client sends over the Netty TCP connection: heartbeat,
 * sign-in, room subscription and sync. Each builder wraps its payload, serialized with
 * toByteString, in the Input data field and tags it with a PackageType. The device id comes from
 * the NettyTcpClient singleton's userInfo. The token and user id come from MMKV storage, and sync
 * reads sequence bounds from the Room message table.
 */
package com.privetia.app.im

import android.os.Build
import com.freddy.im.netty.NettyTcpClient
import com.sylatro.library.base.BaseApp
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.im.db.ImDatabase
import d.z.b.videol.MessageOuterClass

object RequestMessageBuilder {

    /**
     * 心跳包请求
     */
    fun  buildHeartBeatInputMessage() : MessageOuterClass.Input{
        return MessageOuterClass.Input.newBuilder()
            .setType(MessageOuterClass.PackageType.PT_HEARTBEAT)
            .setRequestId(System.currentTimeMillis())
            .build()
    }

    /**
     * 登录请求
     */
    fun buildSignInInputMessage() : MessageOuterClass.Input{
        val token = MMKVUtil.getToken()
        val newDeviceId = NettyTcpClient.getInstance().userInfo.deviceId
        val newUserId : Long = MMKVUtil.getUserId().toLong()

        val signInInput = MessageOuterClass.SignInInput.newBuilder()
            .setDeviceId(newDeviceId)
            .setUserId(newUserId)
            .setToken("Bearer $token")
            .build()

        return MessageOuterClass.Input.newBuilder()
            .setType(MessageOuterClass.PackageType.PT_SIGN_IN)
            .setRequestId(100)
            .setData(signInInput.toByteString())
            .build()
    }

    /**
     * 订阅房间消息
     */
    fun  buildSubRoomInputMessage() : MessageOuterClass.Input{
        val deviceInfo = MessageOuterClass.DeviceInfo.newBuilder()
            .setDeviceId(NettyTcpClient.getInstance().userInfo.deviceId)
            .setType(1L)
            .setBrand(Build.BRAND)
            .setModel(Build.MODEL)
            .setSystemVersion(Build.VERSION.RELEASE)
            .setSdkVersion(Build.VERSION.SDK_INT.toString())
            .build()
        val  subRoomIunput = MessageOuterClass.SubscribeRoomInput.newBuilder()
            .setDeviceId(NettyTcpClient.getInstance().userInfo.deviceId)
            .setRoomId(IMConstants.ROOMID)
            .setDeviceInfo(deviceInfo)
            .build()
        return MessageOuterClass.Input.newBuilder()
            .setType(MessageOuterClass.PackageType.PT_SUBSCRIBE_ROOM)
            .setRequestId(System.currentTimeMillis())
            .setData(subRoomIunput.toByteString())
            .build()
    }

    /**
     * 请求数据同步
     * flag #= 0 全部数据需要进行消息的拉平式同步
     * flag #= -1 进行消息的向上同步
     * flag #= 1进行消息的向下同步
     */
    fun buildSyncInputMessage( flag : Long) : MessageOuterClass.Input{
        // The DAO calls below run synchronously on the calling thread, and the database builder
        // does not allow main-thread queries, so call this off the main thread.
        val messageDao = ImDatabase.getInstance(BaseApp.context).messageDao()
        val maxSeq = messageDao.getLastestSeq()
        val minSeq = messageDao.getOldestSeq()
        // Upward sync (flag -1) starts from the oldest stored seq, while flag 0 or 1 starts from
        // the newest. For example, with stored seqs 5 to 20, flag -1 sends seq 5 and any other
        // flag sends seq 20.
        var seq = if (flag.toInt() == IMConstants.SYNC_UP) minSeq else maxSeq

        val syncInput = MessageOuterClass.SyncInput.newBuilder()
            .setDeviceId(NettyTcpClient.getInstance().userInfo.deviceId)
            .setSeq(seq)
            .setFlag(flag)
            .build()

        return MessageOuterClass.Input.newBuilder()
            .setType(MessageOuterClass.PackageType.PT_SYNC)
            .setRequestId(System.currentTimeMillis())
            .setData(syncInput.toByteString())
            .build()
    }
}
