// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.listener.OnKeyboardStateListener): told when the helper opens or closes the soft keyboard.
package com.effective.android.panel.interfaces.listener

interface OnKeyboardStateListener {
    fun onKeyboardChange(visible: Boolean, height: Int)
}

/** DSL form, `addKeyboardStateListener { }`; the code configures nothing in it, so it ignores the changes. */
class OnKeyboardStateListenerBuilder : OnKeyboardStateListener {
    override fun onKeyboardChange(visible: Boolean, height: Int) {
    }
}
