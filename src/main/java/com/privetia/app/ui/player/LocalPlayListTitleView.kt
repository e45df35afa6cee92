/*
 * Tab title for the local episode pager. It shows selection with bold text and resets to normal
 * weight when deselected. On selection it also asks the activity's teleplay adapter to refresh its
 * download button for that tab index.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class LocalPlayListTitleView(context: Context,private val activity: VideoPlayerLocalActivity3) : SimplePagerTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // Nothing is refreshed while teleplayAdapter is null.
        activity.teleplayAdapter?.refreshDownloadButton(index)
    }
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }
}
