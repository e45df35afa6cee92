/*
 * Logs each group chat message at debug level using its string form, and does nothing else; unlike
 * the singleton handlers, it is created with new.
 */
package com.privetia.app.im.handler;

import android.util.Log;

import com.privetia.app.im.bean.AppMessage;


/**
 * 群聊消息处理
 */
public class GroupChatMessageHandler extends AbstractMessageHandler {

    private static final String tag;

    static {
        tag = "GroupChatMessageHandler";
    }

    public GroupChatMessageHandler() {
    }

    @Override
    protected void handleMessage(AppMessage message) {
        Log.d(tag, "收到群聊消息，message=" + message);
    }
}
