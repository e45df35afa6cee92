/*
 * Keyboard state listener that ignores every visibility and height change.
 */
package com.privetia.app.ui.chatroom

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener

class ChatFragmentSetUpPanel2 : OnKeyboardStateListener {
    override fun onKeyboardChange(visible: Boolean, height: Int) {
    }
}
