/*
 * Loads an older page of chat messages. It reads from the local message table when rows older than
 * seq exist; otherwise it sends a sync request over the TCP client.
 */
package com.privetia.app.viewmodel

import com.freddy.im.netty.NettyTcpClient
import com.sylatro.library.ext.appContext
import com.privetia.app.im.RequestMessageBuilder
import com.privetia.app.im.db.ImDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchMoreMsg(seq: Int, syncSeq: Int, model: ChatRoomModel) {
    val oldestSeq: Int =
        ImDatabase.Companion.getInstance(appContext).messageDao().getOldestSeq()
    // The comparison is strict: with oldestSeq 10, seq 50 reads locally, while seq 10 matches the
    // oldest stored row and falls through to the server sync.
    if (seq > oldestSeq) {
        // Older messages are still stored locally
        val messages =
            ImDatabase.Companion.getInstance(appContext).messageDao()
                .getMessageWithLimit(seq)
        if (messages != null) {
            val viewMessages = model.convertEntityToViewMsg(messages)
            // Only the view update is switched to the main thread.
            withContext(Dispatchers.Main) {
                fetchMoreMsgUpdate(model, viewMessages)
            }
        }
    } else {
        // Nothing older in the local database; request a sync from the server
        NettyTcpClient.getInstance().sendMsg(
            RequestMessageBuilder.buildSyncInputMessage(syncSeq.toLong())
        )
    }
}
