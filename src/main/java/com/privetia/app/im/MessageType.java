package com.privetia.app.im;

/**
 * Message types of the IM client that are not package types of the room protocol: the delivery
 * status reports the client library asks its host for.
 */
public enum MessageType {
    SERVER_MSG_SENT_STATUS_REPORT(1010),
    CLIENT_MSG_RECEIVED_STATUS_REPORT(1011);

    private final int msgType;

    MessageType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
