/*
 * Turns an incoming single-chat AppMessage into a SingleMessage by copying its head fields and
 * body. It then dispatches the result through CEventCenter under the CHAT_SINGLE_MESSAGE key.
 */
package com.privetia.app.im.handler;

import android.util.Log;

import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.bean.BaseMessage;
import com.privetia.app.im.bean.SingleMessage;
import com.privetia.app.im.event.CEventCenter;
import com.privetia.app.im.event.Events;

/**
 * 单聊消息处理器
 */
public class SingleChatMessageHandler extends AbstractMessageHandler {

    private static final String tag;

    static {
        tag = "SingleChatMessageHandler";
    }

    public SingleChatMessageHandler() {
    }

    @Override
    protected void handleMessage(AppMessage message) {
        Log.d(tag, "收到单聊消息，message=" + message);
        // The message and its head are read without null checks, so a null message or head throws
        // NullPointerException before anything is dispatched.
        BaseMessage singleMessage = new SingleMessage();
        // 复制一份数据到新的对象
        singleMessage.setMsgId(message.getHead().getMsgId());
        singleMessage.setMsgType(message.getHead().getMsgType());
        singleMessage.setMsgContentType(message.getHead().getMsgContentType());
        singleMessage.setFromId(message.getHead().getFromId());
        singleMessage.setToId(message.getHead().getToId());
        singleMessage.setTimestamp(message.getHead().getTimestamp());
        singleMessage.setExtend(message.getHead().getExtend());
        // The body is passed in as the content, next to the copied head fields.
        singleMessage.setContent(message.getBody());

        // 发出收到单聊消息的事件
        CEventCenter.dispatchEvent(Events.CHAT_SINGLE_MESSAGE, 0, 0, singleMessage);
    }
}
