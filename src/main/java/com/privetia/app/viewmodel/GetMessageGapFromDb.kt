/*
 * Runs messageGapFromDbBlock with the given value on the IO dispatcher and suspends until it
 * returns.
 */
package com.privetia.app.viewmodel


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun ChatRoomModel.getMessageGapFromDb(it: Int) {
    withContext(Dispatchers.IO) {
        messageGapFromDbBlock(it)
    }
}
