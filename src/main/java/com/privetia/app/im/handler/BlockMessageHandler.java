/*
 * Decodes a block-user payload and routes it by its isBlock flag to one of two LiveData fields on
 * the shared singleton, setting the value on the main thread. The value 1 goes to
 * blockUserLiveData, while 2 and 0 both go to banChatRoomLiveData, so observers of that one must
 * read isBlock to tell the two cases apart.
 */
package com.privetia.app.im.handler;


import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.utils.MainThreadHelper;

import d.z.b.videol.MessageOuterClass;

/**
 * 屏蔽他人
 */
public class BlockMessageHandler extends AbstractMessageHandler {

    private static final BlockMessageHandler instance = new BlockMessageHandler();
    private BlockMessageHandler(){
    }

    public static BlockMessageHandler getInstance() {
        return instance;
    }


    /**
     * Receives only outputs whose isBlock is 1.
     */
    public MutableLiveData<MessageOuterClass.BlockUserOutput>blockUserLiveData = new MutableLiveData<>();
    public MutableLiveData<MessageOuterClass.BlockUserOutput>banChatRoomLiveData = new MutableLiveData<>();
    @Override
    protected void handleMessage(AppMessage message) {
        // A null message, or one without a response, is ignored.
        if(message == null || message.getResponse() == null)
            return;
        MessageOuterClass.Output output =  message.getResponse();
        try {
            MessageOuterClass.BlockUserOutput blockUserOutput = MessageOuterClass.BlockUserOutput.parseFrom(output.getData());
            // An isBlock value other than 0, 1 or 2 matches no branch and is dropped without
            // notice.
            if(blockUserOutput.getIsBlock()==1){
                MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                    @Override
                    public void run() {
                        blockUserLiveData.setValue(blockUserOutput);
                    }
                });
            }else if(blockUserOutput.getIsBlock()==2){//封禁
                MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                    @Override
                    public void run() {
                        banChatRoomLiveData.setValue(blockUserOutput);
                    }
                });
            }else if(blockUserOutput.getIsBlock()==0){//解除封禁
                MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                    @Override
                    public void run() {
                        banChatRoomLiveData.setValue(blockUserOutput);
                    }
                });
            }
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure the error is printed and neither LiveData changes.
            e.printStackTrace();
        }

    }
}
