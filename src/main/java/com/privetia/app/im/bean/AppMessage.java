package com.privetia.app.im.bean;

import d.z.b.videol.MessageOuterClass;

/**
 * One message inside the app: msgtype is the package type of the frame it came from (it picks the
 * handler), response the frame itself, head and body the parts of a chat message.
 */
public class AppMessage {
    private int msgtype;
    private MessageOuterClass.Output response;
    private Head head;
    private String body;

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public MessageOuterClass.Output getResponse() {
        return response;
    }

    public void setResponse(MessageOuterClass.Output response) {
        this.response = response;
    }

    public Head getHead() {
        return head;
    }

    public void setHead(Head head) {
        this.head = head;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "AppMessage{msgtype=" + msgtype + ", head=" + head + ", body=" + body + "}";
    }
}
