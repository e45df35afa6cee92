/*
 * Supplies a MagicIndicator CommonNavigator with a fixed number of tabs for the comment header.
 * Each tab is a VideoPlayerActivity4CommentTitleView, and all tabs share an underline indicator. A
 * tab click goes through VideoPlayerActivity4IndexClickListener to onVideoTabClick here, which
 * sets the binding's viewPager1 to that tab's index. Tab order must therefore match page order in
 * viewPager1.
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
 * 评论头视频/评论切换的导航适配器，高亮条样式与点击切 ViewPager。
 */
class VideoPlayerActivity4CommentNavigatorAdapter(private val count: Int, val activity: VideoPlayerActivity4) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return count
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_WRAP_CONTENT makes the underline as wide as the title content; the 4 dp height and
        // 3 dp corner radius are converted to pixels for this context.
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = UIUtil.dip2px(context, (4).toDouble()).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, (3).toDouble()).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.setColors(Color.parseColor("#F54100"))
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = VideoPlayerActivity4CommentTitleView(context,activity)
        // Index 0 gets the video label with 10 dp padding on both sides. Every other index gets
        // the comment label with right padding only, so a count above 2 would repeat that label.
        if (index == 0) {
            simplePagerTitleView.text = " 视频  "
            simplePagerTitleView.setPadding(UIUtil.dip2px(context, 10.0), 0, UIUtil.dip2px(context, 10.0), 0)
        } else {
            simplePagerTitleView.text = " 评论"
            simplePagerTitleView.setPadding(0, 0, UIUtil.dip2px(context, 10.0), 0)
        }

        simplePagerTitleView.textSize = 16f
        simplePagerTitleView.setNormalColor(android.graphics.Color.parseColor("#66ffffff"))
        simplePagerTitleView.setSelectedColor(android.graphics.Color.parseColor("#ffffff"))
        // Each title gets its own listener that keeps its index; the click comes back to
        // onVideoTabClick below.
        simplePagerTitleView.setOnClickListener(VideoPlayerActivity4IndexClickListener(activity,index))
        return simplePagerTitleView
    }

    companion object{
        private fun showVideoTab(activity: VideoPlayerActivity4, index: Int, view: View?){
            // The page is chosen directly by the tab index, with no bounds check here.
            activity.mBinding.viewPager1.currentItem = index
        }

        fun onVideoTabClick(activity: VideoPlayerActivity4, index: Int, view: View?) {
            showVideoTab(activity,index, view)
        }
    }
}
