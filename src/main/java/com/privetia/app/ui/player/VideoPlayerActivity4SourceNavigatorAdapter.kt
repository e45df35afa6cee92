/*
 * Supplies the video header's CommonNavigator with count tabs. Index 0 is labeled for episodes and
 * every other index for play sources. Each tab is a VideoPlayerActivity4SourceTitleView, and all
 * tabs share the underline indicator. Clicks go through VideoPlayerActivity4SourceClickListener to
 * onSourceTabClick, which sets viewPager to the tab index.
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
 * 视频头「选集/播放源」导航适配器，点击切 ViewPager。
 */
class VideoPlayerActivity4SourceNavigatorAdapter(private val count: Int, private val activity: VideoPlayerActivity4) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return count
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The underline follows the title's content width, with 4 dp height and 3 dp corner radius
        // converted to pixels.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = UIUtil.dip2px(context, (4).toDouble()).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, (3).toDouble()).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#F54100"))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = VideoPlayerActivity4SourceTitleView(context)
        simplePagerTitleView.textSize = 14f
        // Normal and selected colors are identical, so selection shows only through the indicator
        // and the bold weight from the title view.
        simplePagerTitleView.setNormalColor(Color.parseColor("#e6ffffff"))
        simplePagerTitleView.setSelectedColor(Color.parseColor("#e6ffffff"))
        val padding10 = UIUtil.dip2px(context, 10.0)
        // Index 0 is padded 10 dp on both sides; later tabs get right padding only.
        if (index == 0) {
            simplePagerTitleView.setPadding(padding10, 0, padding10, 0)
            simplePagerTitleView.text = "选集"
        } else {
            simplePagerTitleView.setPadding(0, 0, padding10, 0)
            simplePagerTitleView.text = "播放源"
        }
        // Every title creation resets viewPager to page 0, so rebuilding the tabs returns the
        // pager to its first page.
        activity.mBinding.viewPager.setCurrentItem(0)
        simplePagerTitleView.setOnClickListener(VideoPlayerActivity4SourceClickListener(activity,index))
        return simplePagerTitleView
    }

    companion object{
        private fun selectSourceTab(activity: VideoPlayerActivity4,index:Int,view: View?){
            activity.run {
                // The pager page is chosen directly by the tab index.
                mBinding.viewPager.setCurrentItem(index)
            }
        }

        fun onSourceTabClick(activity: VideoPlayerActivity4,index: Int, view: View?) {
            selectSourceTab(activity,index, view)
        }

    }
}
