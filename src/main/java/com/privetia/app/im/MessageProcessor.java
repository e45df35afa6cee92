/*
 * Singleton that moves AppMessages between the IM layer and message handlers on background
 * threads. receiveMsg queues a task on CThreadPoolExecutor that asks MessageHandlerFactory for a
 * handler by the message's msgtype; when no handler is returned, the message is dropped.
 * ContentMessage and BaseMessage sends are converted by MessageBuilder and passed into the
 * AppMessage overload, which queues its work on the same executor.
 */
package com.privetia.app.im;

import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.bean.BaseMessage;
import com.privetia.app.im.bean.ContentMessage;
import com.privetia.app.im.handler.IMessageHandler;
import com.privetia.app.im.handler.MessageHandlerFactory;
import com.privetia.app.im.utils.CThreadPoolExecutor;


public class MessageProcessor implements IMessageProcessor {

    private MessageProcessor() {
    }

    public static IMessageProcessor getInstance() {
        return MessageProcessorInstance.instance;
    }

    @Override
    public void sendMsg(AppMessage message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void sendMsg(ContentMessage message) {
        sendMsg(MessageBuilder.buildAppMessage(message));
    }

    @Override
    public void sendMsg(BaseMessage message) {
        sendMsg(MessageBuilder.buildAppMessage(message));
    }

    @Override
    public void receiveMsg(AppMessage message) {
        CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {

                // Any exception from a handler is caught and logged here, so it never reaches the
                // pool thread.
                try {
                    IMessageHandler messageHandler = MessageHandlerFactory.getHandlerByMsgType(message
                            .getMsgtype());
                    if (messageHandler != null) {
                        messageHandler.execute(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * This holder class is loaded only when getInstance first reads it, so the JVM creates the
     * single instance lazily and without explicit locking.
     */
    private static class MessageProcessorInstance {
        private static final IMessageProcessor instance = new MessageProcessor();
    }

}
