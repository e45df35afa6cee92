package com.privetia.app.viewmodel

import com.privetia.app.im.db.MessageReposity
import com.privetia.app.model.ViewMessage

/**
 * Publishes older messages loaded for the list (main thread).
 */
internal fun fetchMoreMsgUpdate(model: ChatRoomModel, viewMessages: List<ViewMessage>) {
    model._addMoreMessageResult.value = viewMessages
}

/**
 * Loads the stored messages older than gapSeq, oldest first, and publishes them as older messages
 * (any thread).
 */
internal fun ChatRoomModel.messageGapFromDbBlock(gapSeq: Int) {
    val messages = MessageReposity.getRecordsBeforeSeq(gapSeq).reversed()
    _addMoreMessageResult.postValue(convertEntityToViewMsg(messages))
}
