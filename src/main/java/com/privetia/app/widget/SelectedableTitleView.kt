/*
 * Extends ScaleTransitionPagerTitleView so that, after the base class handles selection and
 * deselection, the same index and total count are passed on to the OnSelectChangeListener given at
 * construction.
 */
package com.privetia.app.widget

import android.content.Context
import com.privetia.app.widget.dialog.ScaleTransitionPagerTitleView

class SelectedableTitleView constructor(
    context: Context?,
    selectedListener: OnSelectChangeListener
) : ScaleTransitionPagerTitleView(context) {
    val externSelectedListener: OnSelectChangeListener = selectedListener

    override fun onDeselected(index: Int, totalCount: Int) {
        // Super runs first, so the listener is called after the base class has updated this title.
        super.onDeselected(index, totalCount)
        externSelectedListener.onDeSelect(index, totalCount)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        externSelectedListener.onSelect(index, totalCount)
    }
}
