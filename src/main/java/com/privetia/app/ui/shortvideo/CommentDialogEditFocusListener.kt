/*
 * Receives input box focus changes for the comment dialog; the empty callback takes no action.
 */
package com.privetia.app.ui.shortvideo

import android.view.View
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener

/**
 * 输入框焦点改变
 */
class CommentDialogEditFocusListener:OnEditFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {

    }

}
