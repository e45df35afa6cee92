package com.privetia.app.im;

import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.bean.BaseMessage;
import com.privetia.app.im.bean.ContentMessage;

/**
 * Sends app messages and routes received ones to their handlers.
 */
public interface IMessageProcessor {
    void sendMsg(AppMessage message);

    void sendMsg(ContentMessage message);

    void sendMsg(BaseMessage message);

    void receiveMsg(AppMessage message);
}
