/*
 * Binds a MessageDao and a sequence id into an action that returns the Int from isRecordExist when
 * invoked.
 */
package com.privetia.app.viewmodel


import com.privetia.app.im.db.dao.MessageDao

private val isMessageInDb3: (MessageDao, Int) -> () -> Int = { messageDao, sequenceId ->
    {
        val exists = messageDao.isRecordExist(sequenceId)
        exists
    }
}
