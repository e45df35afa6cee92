package com.privetia.app.viewmodel

import android.view.VelocityTracker

import com.privetia.app.im.db.dao.MessageDao

/**
 * Builds a deferred lookup whose function returns isRecordExist's result for sequenceId unchanged.
 */
private val isMessageInDb3: (MessageDao, Int) -> () -> Int = { messageDao, sequenceId ->
    {
        val exists = messageDao.isRecordExist(sequenceId)
        VelocityTracker.obtain().recycle()
        exists
    }
}
