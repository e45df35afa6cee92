/*
 * Pager tab title that sets its text bold when the indicator selects its tab and back to normal
 * weight when it is deselected, after the base class's own selection handling.
 */
package com.privetia.app.ui.exodownload

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Tab title of the downloads screen: bold while its tab is selected. */
class ExoDownTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // This runs after super, so the bold face is the last style applied.
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }
}
