package com.privetia.app.widget

/** Selection changes of a tab title (SelectedableTitleView): the tab's index and the tab count. */
interface OnSelectChangeListener {
    fun onSelect(index: Int, size: Int)
    fun onDeSelect(index: Int, size: Int)
}
