/*
 * Receives keyboard visibility and height changes from the panel library and ignores them.
 */
package com.privetia.app.ui.shortvideo

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener

class CommentDialogKeyboardStateListener: OnKeyboardStateListener {

    override fun onKeyboardChange(visible: Boolean, height: Int) {
        // 键盘状态变化不做处理
    }
}
