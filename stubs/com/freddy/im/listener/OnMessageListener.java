// Stand-in for the IM client library (com.freddy.im): per-type callbacks for server replies.
package com.freddy.im.listener;

import d.z.b.videol.MessageOuterClass;

public interface OnMessageListener {
    void onSiginReceived(MessageOuterClass.SignInOutput signInOutput);

    void onSubscribeReceived(MessageOuterClass.SubscribeRoomOutput subscribeRoomOutput);

    void onSubscribeFailed(int responCode);

    void onMessageReceived(MessageOuterClass.MessageOutput messageOutput);

    void onSyncMessageReceived(MessageOuterClass.SyncOutput syncOutput);

    void onHeartBeatReceived(MessageOuterClass.HeartBeatOutput heartBeatOutput);
}
