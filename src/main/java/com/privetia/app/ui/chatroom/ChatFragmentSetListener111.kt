/*
 * Passes the media picker's selected items to the fragment's analyticalSelectResults. A null
 * result and a cancel are both ignored.
 */
package com.privetia.app.ui.chatroom

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class ChatFragmentSetListener111(private val fragment: ChatFragment) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        result?.let {
            fragment.analyticalSelectResults(it)
        }
    }

    override fun onCancel() {
    }
}
