/*
 * Turns each incoming private-message payload into a Message record and announces it to observers
 * through newMsgLiveData on the main thread. It then saves the message's sender and the message
 * itself through Room DAOs. The singleton opens both DAOs once in its constructor and keeps them
 * for every later call. For replies, it prefers the quoted message already stored locally over the
 * copy carried in the payload. The database writes happen on whichever thread calls handleMessage.
 */
package com.privetia.app.im.handler;

import androidx.lifecycle.MutableLiveData;

import com.google.protobuf.InvalidProtocolBufferException;
import com.sylatro.library.base.BaseApp;
import com.privetia.app.im.bean.AppMessage;
import com.privetia.app.im.db.ImDatabase;
import com.privetia.app.im.db.bean.Message;
import com.privetia.app.im.db.bean.Sender;
import com.privetia.app.im.db.dao.MessageDao;
import com.privetia.app.im.db.dao.SenderDao;
import com.privetia.app.utils.MainThreadHelper;

import d.z.b.videol.MessageOuterClass;


/**
 * 私信消息
 */
public class NewMessageHandler extends AbstractMessageHandler {

    /**
     * Created when the class is first loaded, so the app context from BaseApp must already be
     * available at that point.
     */
    private static final NewMessageHandler instance = new NewMessageHandler();

    public static NewMessageHandler getInstance() {
        return instance;
    }

    /**
     * Receives each decoded message before that message is written to the database.
     */
    public MutableLiveData<Message> newMsgLiveData = new MutableLiveData<>();
    private final MessageDao messageDao;
    private final SenderDao senderDao;


    @Override
    protected void handleMessage(AppMessage message) {
        // A null message, or one without a response, is ignored with nothing stored or published.
        if(message!=null&&message.getResponse()!=null){
            MessageOuterClass.Output output = message.getResponse();
            try {
                MessageOuterClass.MessageOutput msgOutput =
                        MessageOuterClass.MessageOutput.parseFrom(output.getData());
                MessageOuterClass.Message msg = msgOutput.getMessage();
                Message messageBean;
                MessageOuterClass.Sender sender = msg.getSender();
                // A positive linkSeq marks a reply. Its quoted name, content and time are taken
                // from the locally stored message with that seq when one exists, not from the payload.
                // The (int) casts keep only the low 32 bits of the long values; for example,
                // 4294967297 becomes 1.
                Message linkedMessage = msg.getLinkSeq()>0
                        ? messageDao.getMessageBySeqid((int)msg.getLinkSeq()) : null;
                if(linkedMessage!=null){
                     messageBean = new Message((int)msg.getLinkSeq()
                            ,msg.getReceiverTypeValue(),(int)msg.getReceiverId()
                            ,msg.getMessageTypeValue(),msg.getMessageContent(),
                            (int)msg.getSeq(),msg.getSendTime(),msg.getStatusValue(),(int)sender.getSenderId()
                            ,sender.getSenderTypeValue(),sender.getAvatarUrl(),
                            sender.getNickname(),(int)sender.getRankLevel(),sender.getRankColor()
                            ,sender.getRankName(),sender.getRankImg(),(int)sender.getMemberType(),
                            0,linkedMessage.getInnername(),linkedMessage.getContent(),
                            linkedMessage.getSendtime());
                }else{
                     // With linkSeq 0 or below, or no stored message for it, the quoted fields
                     // come from the payload's link message.
                     messageBean = new Message((int)msg.getLinkSeq()
                            ,msg.getReceiverTypeValue(),(int)msg.getReceiverId()
                            ,msg.getMessageTypeValue(),msg.getMessageContent(),
                            (int)msg.getSeq(),msg.getSendTime(),msg.getStatusValue(),(int)sender.getSenderId()
                            ,sender.getSenderTypeValue(),sender.getAvatarUrl(),
                            sender.getNickname(),(int)sender.getRankLevel(),sender.getRankColor()
                            ,sender.getRankName(),sender.getRankImg(),(int)sender.getMemberType(),
                            0,msg.getLinkMessage().getSenderName(),msg.getLinkMessage().getMessageContent(),
                            msg.getLinkMessage().getSendTime());

                }
                // Observers are notified before the inserts below, so code that queries the
                // database as soon as it is notified may not yet find this message.
                MainThreadHelper.INSTANCE.runOnMainThred(new Runnable() {
                    @Override
                    public void run() {
                        newMsgLiveData.setValue(messageBean);
                    }
                });

                // The same sender as above, read again for the sender row, with the same int casts
                // used for the message fields.
                MessageOuterClass.Sender sender1 = msg.getSender();
                Sender senderBean = new Sender(sender1.getSenderTypeValue(),(int)sender1.getSenderId(),
                        sender1.getAvatarUrl(),sender1.getNickname(),(int)sender1.getRankLevel(),sender1.getRankColor(),
                        sender1.getRankName(),sender1.getRankImg(),(int)sender1.getMemberType());
                // Insert-or-replace on the sender table, so each new message refreshes the stored
                // profile of its sender.
                senderDao.insertSender(senderBean);

                //保存消息的纪录
                messageDao.insertMessage(messageBean);

            } catch (InvalidProtocolBufferException e) {
                // A payload that fails to parse is printed and skipped: nothing is published or
                // stored.
                e.printStackTrace();
            }
        }
    }


    /**
     * Both DAOs come from the one ImDatabase instance for the app context.
     */
    private NewMessageHandler() {
        ImDatabase.Companion companion = ImDatabase.Companion;
        messageDao = companion.getInstance(BaseApp.getContext()).messageDao();
        senderDao = companion.getInstance(BaseApp.getContext()).senderDao();
    }
}
