/*
 * Deletes the stored messages of each listed user, then reloads the room from the database.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.base.BaseApp
import com.sylatro.library.util.MMKVUtil
import com.privetia.app.im.db.ImDatabase
import com.privetia.app.im.db.dao.MessageDao

internal fun removeForbidUserMsg(userIds: List<Long>, model: ChatRoomModel) {
    val messageDao: MessageDao = ImDatabase.getInstance(BaseApp.Companion.context).messageDao()
    for (userId in userIds) {
        messageDao.removeMessageByUserId(userId.toInt())
    }
    // When not logged in, the rows are still removed but the room is not refreshed.
    if (MMKVUtil.isLogin()) {
        model.getMessageFromDb()
    }
}
