/*
 * Error callback for message sending that shows the exception's message as a toast.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.network.AppException
import com.sylatro.library.util.showToast

internal object ChatRoomModelSendMessageError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showToast(it.message)
    }
}
