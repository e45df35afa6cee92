/*
 * Pager title that keeps its text bold whether or not it is selected. On each selection it dims
 * the comment-count label when tab 0 is chosen and makes it opaque white otherwise.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class BindVideoAndCommentTitleView(context: Context, private val activity: VideoPlayerActivity3) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // In Kotlin 0xffffffff is a Long literal, so it needs toInt, while 0x66ffffff already fits
        // an Int.
        activity.mBinding.tvCommentCount.setTextColor(if (index == 0) 0x66ffffff else 0xffffffff.toInt())
    }
}
