/*
 * Pairs a MessageDao with a Message and returns an action that inserts the message only when it is
 * invoked.
 */
package com.privetia.app.viewmodel

import com.privetia.app.im.db.bean.Message
import com.privetia.app.im.db.dao.MessageDao


private val insertMessageDb3: (MessageDao, Message) -> () -> Unit = { messageDao, message ->
    {
        messageDao.insertMessage(message)
    }
}
