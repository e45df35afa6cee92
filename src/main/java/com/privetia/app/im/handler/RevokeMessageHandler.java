/*
 * Handles a revoke notice. It decodes the list of revoked sequence numbers, marks the first one in
 * the local message table with state 1 and publishes that seq through revokeLiveData. The
 * remaining entries in the list are not touched.
 */
package com.privetia.app.im.handler;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sylatro.library.base.BaseApp;
import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.db.ImDatabase;
import com.privetia.app.im.db.dao.MessageDao;
import com.privetia.app.utils.MainThreadHelper;

import d.z.b.videol.MessageOuterClass;

import java.util.List;

/**
 * 消息撤回处理
 */
public class RevokeMessageHandler extends AbstractMessageHandler {

    private static final RevokeMessageHandler instance = new RevokeMessageHandler();

    private RevokeMessageHandler(){
    }

    public static RevokeMessageHandler getInstance() {
        return instance;
    }

    /**
     * Carries the int seq of the most recently revoked message.
     */
    public MutableLiveData<Integer>revokeLiveData = new MutableLiveData<>();
    @Override
    protected void handleMessage(AppMessage message) {
        if(message != null && message.getResponse() != null){
            MessageOuterClass.Output output = message.getResponse();
            try {
                MessageOuterClass.RevokeMessageOutput revokeMessageOutput = MessageOuterClass.RevokeMessageOutput.parseFrom(output.getData());
                List<Long>seqsList = revokeMessageOutput.getSeqsList();
                // An empty list changes nothing and notifies no one.
                if(seqsList.size()>0){
                    //将第一条消息标记为已撤回，并通知界面
                    MessageDao messageDao = ImDatabase
                            .Companion
                            .getInstance(BaseApp.getContext())
                            .messageDao();
                    // intValue keeps only the low 32 bits, so a seq above Integer.MAX_VALUE wraps;
                    // for example, 2147483648 becomes -2147483648.
                    int seq = seqsList.get(0).intValue();
                    messageDao.updateMessageState(1,seq);
                    MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                        @Override
                        public void run() {
                            // postValue queues the value for the main thread; if several values
                            // are posted before it runs, observers see only the latest.
                            revokeLiveData.postValue(seq);
                        }
                    });
                }
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }
}
