package com.privetia.app.viewmodel


import com.privetia.app.im.db.MessageReposity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ChatRoomModel.getMessagesGapToLatestMsg(index: Int) {
    withContext(Dispatchers.IO) {
        // Load the stored messages after the given sequence and publish them on the main thread
        val dbMessages = MessageReposity.getRecordsAfterSeq(index)
        // A null result from the repository publishes nothing and leaves _addLatestMessageResult
        // as it was.
        if (dbMessages != null) {
            val messages = convertEntityToViewMsg(dbMessages)
            // Switches to Main before assigning, because the load above runs on IO.
            withContext(Dispatchers.Main) {
                _addLatestMessageResult.value = messages
            }
        }
    }
}
