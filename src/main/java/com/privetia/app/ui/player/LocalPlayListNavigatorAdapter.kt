/*
 * Builds the tab strip above the local player's episode pager. The tab count is read from a shared
 * mutable holder, and each tab is labelled with a 50-episode range taken from the activity's
 * playItemList. onPageTabClicked moves the activity's view pager to a given page, and a rounded
 * line marks the selected tab.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * count.element is read on each getCount call, so updates to the shared holder take effect the
 * next time the navigator asks for the count.
 */
class LocalPlayListNavigatorAdapter(private val count: Ref.IntRef, private val activity: VideoPlayerLocalActivity3) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return count.element
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = LocalPlayListTitleView(context, activity)
        // Each tab covers a range of 50 episodes
        var titleStr: String
        // Example with 120 items: index 0 reads "1-50集", index 1 reads "51-100集" and index 2 reads
        // "101-120集", where the end is capped at the list size. With an empty list the first tab
        // reads "1-0集".
        if (index == 0) {
            val maxSize = if (activity.playItemList.size > 50) {
                50
            } else {
                activity.playItemList.size
            }
            titleStr = "${index * 50 + 1}-${maxSize}集"
        } else {
            val maxSize = if (activity.playItemList.size > 50 * (index + 1)) {
                50 * (index + 1)
            } else {
                activity.playItemList.size
            }
            titleStr = "${index * 50 + 1}-${maxSize}集"
        }
        simplePagerTitleView.text = titleStr
        simplePagerTitleView.textSize = 14f
        // Normal and selected colors are the same, so the selection shows only through the bold
        // typeface that LocalPlayListTitleView applies.
        simplePagerTitleView.normalColor = Color.parseColor("#e6ffffff")
        simplePagerTitleView.selectedColor = Color.parseColor("#e6ffffff")
        // The click listener is given this tab's index.
        simplePagerTitleView.setOnClickListener(LocalPlayListItemClickListener(activity,index))
        return simplePagerTitleView
    }

    companion object {

        @JvmStatic
        fun onPageTabClicked(activity: VideoPlayerLocalActivity3, i: Int, view: View) {
            selectPage(activity, i, view)
        }

        /**
         * The view argument is not used; only the page index decides which page of the pager is
         * shown.
         */
        private fun selectPage(activity: VideoPlayerLocalActivity3, i: Int, view: View) {
            activity.mBinding.viewPager.currentItem = i
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The line is 4dp high with 3dp corner radius, converted to pixels for the current display
        // density.
        val navigatorHeight = UIUtil.dip2px(context, 4.0).toFloat()
        // In wrap-content mode the line width follows the title text rather than the full tab
        // width.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = navigatorHeight
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#03FFE1"))
        return indicator
    }
}
