/*
 * Implements IMessageHandler by passing each message given to execute straight to the subclass
 * hook handleMessage, with no checks or changes on the way.
 */
package com.privetia.app.im.handler;

import com.privetia.app.im.bean.AppMessage;


/**
 * 消息处理者抽象类
 */
public abstract class AbstractMessageHandler implements IMessageHandler {

    public AbstractMessageHandler() {
    }

    protected abstract void handleMessage(AppMessage message);


    @Override
    public void execute(AppMessage message) {
        handleMessage(message);
    }
}
