/*
 * Builds the tab strip above the player's pager: one bold title view per tab and one line
 * indicator. Tapping a title sets the activity's viewPager1 to that title's index, so tab indexes
 * and pager pages must line up.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * count fixes how many titles the navigator asks for. The activity is held so that title views and
 * taps can reach its binding.
 */
class BindVideoAndCommentAdapter(
    private val count: Int,
    private val activity: VideoPlayerActivity3
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return count
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val textView = BindVideoAndCommentTitleView(context, activity)
        // Index 0 gets the video title and every other index gets the comments title, so a count
        // above two repeats the comments label.
        textView.text = if (index == 0) " 视频  " else " 评论"
        textView.textSize = 16f
        // Unselected titles use white at alpha 0x66 and selected titles use opaque white.
        textView.normalColor = Color.parseColor("#66ffffff")
        textView.selectedColor = Color.parseColor("#ffffff")
        textView.setOnClickListener { v -> onTitleClick(activity, index, v) }
        return textView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        // The line is 3 dp, converted to pixels for the device density.
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0).toFloat())
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#161619"))
        return indicator
    }

    companion object {
        @JvmStatic
        fun onTitleClick(activity: VideoPlayerActivity3, index: Int, v: View) {
            setCurrentTab(activity, index, v)
        }

        private fun setCurrentTab(activity: VideoPlayerActivity3, index: Int, v: View) {
            activity.mBinding.viewPager1.currentItem = index
        }
    }
}
