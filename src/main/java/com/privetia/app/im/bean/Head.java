/*
 * Holds the header fields of an IM message as plain mutable properties. Nothing is validated, and
 * unset fields stay null, 0 or 0L. The fields are protected so that BaseMessage, which extends
 * Head, reaches them directly, and toString prints every field for logging.
 */
package com.privetia.app.im.bean;

/**
 * The head of an AppMessage: who sends what to whom, and when.
 */
public class Head {
    protected String msgId;
    protected int msgType;
    protected int msgContentType;
    protected String fromId;
    protected String toId;
    protected long timestamp;
    /**
     * extend is an opaque String; nothing here parses or checks it.
     */
    protected String extend;

    public String getMsgId() {
        return msgId;
    }

    /**
     * Setters store the value unchanged, including null.
     */
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public String toString() {
        // Prints all seven fields in declaration order; a null String shows as null.
        return "Head{msgId=" + msgId + ", msgType=" + msgType + ", msgContentType=" + msgContentType
                + ", fromId=" + fromId + ", toId=" + toId + ", timestamp=" + timestamp + ", extend=" + extend + "}";
    }
}
