/*
 * Gives the IM client library its settings and outgoing control messages, and routes incoming
 * protobuf output into the app. Heartbeat and sign-in inputs come from RequestMessageBuilder,
 * network availability from NetworkUtil using the app context, and the two report message types
 * from MessageType. Every timeout, interval and resend getter returns 0. Each received Output is
 * turned into an AppMessage by MessageBuilder and handed to the MessageProcessor singleton, which
 * handles it on a background thread.
 */
package com.privetia.app.im;

import com.freddy.im.listener.OnEventListener;
import com.sylatro.library.base.BaseApp;
import com.sylatro.library.util.MMKVUtil;
import com.sylatro.library.util.NetworkUtil;

import d.z.b.videol.MessageOuterClass;

public class IMSEventListener implements OnEventListener {
    private final String userId;
    private final String token;

    public IMSEventListener(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    @Override
    public int getForegroundHeartbeatInterval() {
        return 0;
    }

    @Override
    public int getBackgroundHeartbeatInterval() {
        return 0;
    }

    @Override
    public MessageOuterClass.Input getHeartbeatMsg() {
        return RequestMessageBuilder.INSTANCE.buildHeartBeatInputMessage();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(BaseApp.getContext());
    }

    @Override
    public int getConnectTimeout() {
        return 0;
    }

    @Override
    public int getReconnectInterval() {
        return 0;
    }

    @Override
    public int getResendCount() {
        return 0;
    }

    @Override
    public int getResendInterval() {
        return 0;
    }

    @Override
    public MessageOuterClass.Input getSignInputMsg() {
        // An empty stored user id yields a null sign-in message, so no sign-in input is built
        // until MMKVUtil holds a user id.
        if (MMKVUtil.INSTANCE.getUserId().isEmpty()) {
            return null;
        }
        return RequestMessageBuilder.INSTANCE.buildSignInInputMessage();
    }

    @Override
    public int getClientReceivedReportMsgType() {
        return MessageType.CLIENT_MSG_RECEIVED_STATUS_REPORT.getMsgType();
    }

    @Override
    public int getServerSentReportMsgType() {
        return MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType();
    }

    @Override
    public void dispatchProtoMsg(MessageOuterClass.Output message) {
        MessageProcessor.getInstance().receiveMsg(MessageBuilder.getMessageByProtobuf(message));
    }
}
