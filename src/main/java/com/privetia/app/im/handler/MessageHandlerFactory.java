package com.privetia.app.im.handler;

import android.util.SparseArray;

import com.privetia.app.im.MessageType;

import d.z.b.videol.MessageOuterClass;

/**
 * Picks the handler for a received message by its type: the room pushes (new message, revoke,
 * ban, block) by package type, and the server's delivery reports.
 */
public class MessageHandlerFactory {
    private static final SparseArray<IMessageHandler> HANDLERS = new SparseArray<>();

    static {
        HANDLERS.put(MessageOuterClass.PackageType.PT_MESSAGE_VALUE, NewMessageHandler.getInstance());
        HANDLERS.put(MessageOuterClass.PackageType.PT_REVOKE_VALUE, RevokeMessageHandler.getInstance());
        HANDLERS.put(MessageOuterClass.PackageType.PT_BAN_USER_VALUE, BanUserHandler.getInstance());
        HANDLERS.put(MessageOuterClass.PackageType.PT_BLOCK_USER_VALUE, BlockMessageHandler.getInstance());
        HANDLERS.put(MessageType.SERVER_MSG_SENT_STATUS_REPORT.getMsgType(), new ServerReportMessageHandler());
    }

    /**
     * Null when no handler is registered for the type.
     */
    public static IMessageHandler getHandlerByMsgType(int msgType) {
        return HANDLERS.get(msgType);
    }
}
