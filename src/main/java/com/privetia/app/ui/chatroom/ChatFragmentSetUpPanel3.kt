/*
 * Edit focus listener with an empty callback, so focus changes on the input do nothing here.
 */
package com.privetia.app.ui.chatroom

import android.view.View
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener

internal class ChatFragmentSetUpPanel3 : OnEditFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }
}
