/*
 * Decodes a ban-user payload from an incoming response and passes it to observers through a
 * LiveData, setting the value on the main thread. A single instance is created eagerly and holds
 * that LiveData, so every observer shares it.
 */
package com.privetia.app.im.handler;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.utils.MainThreadHelper;

import d.z.b.videol.MessageOuterClass;


public class BanUserHandler extends AbstractMessageHandler {

    private static final BanUserHandler instance = new BanUserHandler();
    private BanUserHandler(){
    }

    public static BanUserHandler getInstance() {
        return instance;
    }

    public MutableLiveData<MessageOuterClass.BanUserOutput> banUserLiveData = new MutableLiveData<>();
    @Override
    protected void handleMessage(AppMessage message) {
        // A null message, or one without a response, is dropped with nothing published.
        if(message == null || message.getResponse()==null)
            return;
        MessageOuterClass.Output output = message.getResponse();
        try {
            MessageOuterClass.BanUserOutput banUserOutput =
                    MessageOuterClass.BanUserOutput.parseFrom(output.getData());
            // Switches to the main thread because LiveData.setValue must be called there.
            MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                {
                }

                @Override
                public void run() {
                    banUserLiveData.setValue(banUserOutput);
                }
            });
        } catch (InvalidProtocolBufferException e) {
            // A payload that fails to parse is only printed, and observers get no update.
            e.printStackTrace();
        }
    }
}
