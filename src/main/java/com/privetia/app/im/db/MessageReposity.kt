/*
 * Wraps the message DAO with paged and seq-relative reads. The DAO is fetched once, when the
 * object is first used, which also builds the shared database instance.
 */
package com.privetia.app.im.db

import com.sylatro.library.base.BaseApp
import com.privetia.app.im.db.bean.Message
import com.privetia.app.im.db.dao.MessageDao

object MessageReposity {
    val messageDao: MessageDao
    init{
        messageDao = ImDatabase.getInstance(BaseApp.context).messageDao()
    }

    fun getAllRecordsByPage(beginSeq : Int): List<Message>{
        val page = messageDao.getMessageWithLimit(beginSeq)
        return page
    }


    fun getRecordsAfterSeq(seq: Int):List<Message>{
        val messages = messageDao.getMessageAfterSeq(seq)
        return messages
    }

    fun getRecordsBeforeSeq(seq: Int)  : List<Message>{
        val messages = messageDao.getMessageBeforeSeq(seq)
        return messages
    }

}
