package com.privetia.app.im.handler;

import com.privetia.app.im.bean.AppMessage;

/**
 * Handles one received message.
 */
public interface IMessageHandler {
    void execute(AppMessage message);
}
