// Stand-in for the IM client library (com.freddy.im): what the client asks its host app for (timings, heartbeat and sign-in messages, incoming dispatch).
package com.freddy.im.listener;

import d.z.b.videol.MessageOuterClass;

public interface OnEventListener {
    void dispatchProtoMsg(MessageOuterClass.Output message);

    boolean isNetworkAvailable();

    int getReconnectInterval();

    int getConnectTimeout();

    int getForegroundHeartbeatInterval();

    int getBackgroundHeartbeatInterval();

    MessageOuterClass.Input getSignInputMsg();

    MessageOuterClass.Input getHeartbeatMsg();

    int getServerSentReportMsgType();

    int getClientReceivedReportMsgType();

    int getResendCount();

    int getResendInterval();
}
