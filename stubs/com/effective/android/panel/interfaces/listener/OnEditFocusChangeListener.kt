// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener): told when the input field gains or loses focus.
package com.effective.android.panel.interfaces.listener

import android.view.View

interface OnEditFocusChangeListener {
    fun onFocusChange(view: View?, hasFocus: Boolean)
}

/** DSL form, `addEditTextFocusChangeListener { }`; the code configures nothing in it, so it ignores the changes. */
class OnEditFocusChangeListenerBuilder : OnEditFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }
}
