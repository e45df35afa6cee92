/*
 * Converts between the wire and app forms of a message. getMessageByProtobuf wraps a received
 * protobuf Output in an AppMessage tagged with its package type. The buildAppMessage overloads
 * copy header fields from a ContentMessage, a BaseMessage or separate arguments into a new Head,
 * then attach that Head and the content as body to a fresh AppMessage. The argument-based overload
 * sets every header field except the timestamp. None of the methods keep state between calls.
 */
package com.privetia.app.im;


import com.google.protobuf.InvalidProtocolBufferException;
import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.bean.BaseMessage;
import com.privetia.app.im.bean.ContentMessage;
import com.privetia.app.im.bean.Head;

import d.z.b.videol.MessageOuterClass;

public class MessageBuilder {

    public MessageBuilder() {
    }

    /**
     * Only package types PT_SIGN_IN to PT_BLOCK_USER are copied into msgtype; any other value leaves msgtype at
     * AppMessage's default. The raw Output is always attached as the response, even when parsing
     * fails.
     */
    public static AppMessage getMessageByProtobuf(MessageOuterClass.Output im) {
        AppMessage msg = new AppMessage();
        Head head = new Head();
        try {
            // getTypeValue returns the raw int, so a value not listed in PackageType still arrives
            // here and falls to the default branch instead of failing.
            switch (im.getTypeValue()) {
                case MessageOuterClass.PackageType.PT_SIGN_IN_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_SIGN_IN_VALUE);
                    // For PT_SIGN_IN the data bytes are parsed as a SignInOutput; a null or malformed
                    // payload is only printed, so callers never get an exception from here.
                    MessageOuterClass.SignInOutput logoutg = MessageOuterClass.SignInOutput.parseFrom(im.getData());
                    int logoutValue = logoutg.getCode();
                }
                break;
                case MessageOuterClass.PackageType.PT_SYNC_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_SYNC_VALUE);
                }
                break;
                case MessageOuterClass.PackageType.PT_HEARTBEAT_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_HEARTBEAT_VALUE);

                }
                break;
                case MessageOuterClass.PackageType.PT_MESSAGE_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_MESSAGE_VALUE);
                }
                break;
                case MessageOuterClass.PackageType.PT_SUBSCRIBE_ROOM_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_SUBSCRIBE_ROOM_VALUE);
                }
                break;
                // As in every case except PT_SIGN_IN, only the type is recorded; the data bytes
                // are left unparsed and stay reachable through the response attached after the
                // switch.
                case MessageOuterClass.PackageType.PT_REVOKE_VALUE:
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_REVOKE_VALUE);
                    break;
                case MessageOuterClass.PackageType.PT_BAN_USER_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_BAN_USER_VALUE);
                }
                break;
                case MessageOuterClass.PackageType.PT_BLOCK_USER_VALUE: {
                    msg.setMsgtype(MessageOuterClass.PackageType.PT_BLOCK_USER_VALUE);
                }
                break;
                default:
                    break;
            }

        } catch (NullPointerException | InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        msg.setResponse(im);


        return msg;
    }

    /**
     * Only the head's msg type is set, so the AppMessage's own msgtype stays at its default and no
     * response is attached, unlike messages from getMessageByProtobuf.
     */
    public static AppMessage buildAppMessage(ContentMessage msg) {
        AppMessage result = new AppMessage();
        Head head = new Head();
        head.setMsgId(msg.getMsgId());
        head.setMsgType(msg.getMsgType());
        head.setMsgContentType(msg.getMsgContentType());
        head.setFromId(msg.getFromId());
        head.setToId(msg.getToId());
        head.setTimestamp(msg.getTimestamp());
        head.setExtend(msg.getExtend());

        result.setHead(head);
        result.setBody(msg.getContent());


        return result;
    }

    /**
     * Same mapping as the ContentMessage overload; Java picks that overload at compile time
     * whenever the argument's static type is ContentMessage or a subclass, and this one only when
     * it is BaseMessage.
     */
    public static AppMessage buildAppMessage(BaseMessage msg) {
        AppMessage result = new AppMessage();
        Head head = new Head();

        head.setMsgId(msg.getMsgId());

        head.setMsgType(msg.getMsgType());

        head.setMsgContentType(msg.getMsgContentType());

        head.setFromId(msg.getFromId());

        head.setToId(msg.getToId());

        head.setTimestamp(msg.getTimestamp());

        head.setExtend(msg.getExtend());

        result.setHead(head);

        result.setBody(msg.getContent());

        return result;
    }

    /**
     * Builds a message from separate values with no timestamp argument, so the head keeps whatever
     * timestamp a new Head starts with.
     */
    public static AppMessage buildAppMessage(final String msgId, final int msgType, final int msgContentType, final String fromId,
                                             final String toId, final String extend, final String body) {

        AppMessage result = new AppMessage();
        Head head = new Head();
        head.setMsgId(msgId);
        head.setMsgType(msgType);
        head.setMsgContentType(msgContentType);
        head.setFromId(fromId);
        head.setToId(toId);
        head.setExtend(extend);
        result.setHead(head);
        result.setBody(body);

        return result;
    }
}
