// Stand-in for PanelSwitchHelper (com.effective.android.panel.interfaces.listener.OnViewClickListener): told before the helper acts on a click of a trigger or of the input field.
package com.effective.android.panel.interfaces.listener

import android.view.View

interface OnViewClickListener {
    fun onClickBefore(view: View?)
}
