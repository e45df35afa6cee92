/*
 * Builds the two-part tab strip (video and comments) for a MagicIndicator CommonNavigator that is
 * tied to the player activity. Each title view recolors the activity's comment-count text when it
 * is selected. Clicking a title moves viewPager1 to that index, so tapping a tab drives the pager.
 * getIndicator supplies a single thin line under the selected title.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 视频与评论标签页的导航适配器
 */
class TabNavigatorAdapter(private val count: Int, private val activity: VideoPlayerActivity2) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return count
    }

    /**
     * Creates a new title view for each index. Index 0 is labelled video, and every other index is
     * labelled comments.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView: SimplePagerTitleView = object : SimplePagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                // Selecting the video tab dims the comment count to 0x66 alpha white. Selecting
                // any other tab makes it opaque white, so the count matches the comments title's
                // own highlight.
                if (index == 0) {
                    activity.mBinding.tvCommentCount.setTextColor(0x66ffffff)
                } else {
                    activity.mBinding.tvCommentCount.setTextColor(0xFFFFFFFF.toInt())
                }
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                // Bold is set in both the selected and deselected states, so the text weight never
                // changes when the selection changes.
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
        // The extra spaces in the labels are part of the text and affect the title widths.
        simplePagerTitleView.text = if (index == 0) " 视频  " else " 评论"
        simplePagerTitleView.textSize = 16f

        // The normal and selected colors match the two comment-count colors set in onSelected.
        simplePagerTitleView.normalColor = Color.parseColor("#66ffffff")
        simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")

        // The click only sets viewPager1.currentItem. The indicator follows because the navigator
        // observes page changes.
        simplePagerTitleView.setOnClickListener {
            activity.mBinding.viewPager1.currentItem = index
        }

        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // With MODE_WRAP_CONTENT, the line is as wide as the title text rather than the whole tab.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        // 线的高度
        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#161619"))
        return indicator
    }
}
