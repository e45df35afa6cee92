/*
 * Supplies count episode-range tabs for the episode pager, with 50 episodes per tab and labels
 * computed from playItemList.size. Titles are VideoPlayerActivity4UpdatePlayListTitleView, which
 * refresh download buttons for the selected page. Clicks go through
 * VideoPlayerActivity4PageClickListener to onPageTabClick, which sets viewPager to the tab index.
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
 * 剧集分页导航适配器：每页 50 集，点击标签切换 ViewPager。
 */
class VideoPlayerActivity4UpdatePlayListNavigatorAdapter (private val count: Int,private val activity: VideoPlayerActivity4) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return count
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The underline matches the title's content width: 4 dp high, with 3 dp rounded corners.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = UIUtil.dip2px(context, (4).toDouble()).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, (3).toDouble()).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#F54100"))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = VideoPlayerActivity4UpdatePlayListTitleView(context,activity)
        simplePagerTitleView.textSize = 14f
        // Both colors are the same, so only the indicator and the title's bold weight mark
        // selection.
        simplePagerTitleView.setNormalColor(android.graphics.Color.parseColor("#e6ffffff"))
        simplePagerTitleView.setSelectedColor(android.graphics.Color.parseColor("#e6ffffff"))
        // Tab i covers i*50+1 up to min((i+1)*50, size). For example, 120 items give 1-50, 51-100
        // and 101-120.
        val page = 50
        /*1,51 ,101*/
        simplePagerTitleView .setPadding(UIUtil.dip2px(context, 10.0), 0, UIUtil.dip2px(context, 10.0), 0)
        if (index == 0) {
            // The first tab ends at min(size, 50), so 30 items give the label 1-30.
            simplePagerTitleView.text = "1-" + (if (activity.playItemList.size <= page) activity.playItemList.size else page) + "集"
        } else {
            simplePagerTitleView.text = "${index * page + 1}-" + (if (activity.playItemList.size <= (index + 1) * page) activity.playItemList.size else (index+1) * page) + "集"
        }
        // Every title creation moves viewPager to the page that holds the current playPosition, as
        // computed by getPageIndex.
        activity.mBinding.viewPager.setCurrentItem(activity.getPageIndex(activity.mViewModel.playPosition))

        simplePagerTitleView.setOnClickListener (  VideoPlayerActivity4PageClickListener (activity,index) )
        return simplePagerTitleView
    }

    companion object{
        private fun setPageFromTab(activity: VideoPlayerActivity4,index:Int,view: View?){
            activity.run {
                // The pager page equals the tab index, so tabs and pages must be built in the same
                // order.
                mBinding.viewPager.setCurrentItem(index)
            }
        }

        fun onPageTabClick(activity: VideoPlayerActivity4,index: Int, view: View?) {
            setPageFromTab(activity,index, view)
        }
    }

}
