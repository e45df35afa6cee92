/*
 * Builds the tab strip for the online player's episode pager. It has a fixed tab count, and each
 * tab is labelled with a 50-episode range from playItemList. Building each title also moves the
 * pager to the page holding the view model's current play position. Tab clicks go through
 * Player3PlaylistClickListener, and onPageTabClicked switches the pager directly.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.privetia.app.databinding.ActivityVideoPlayer3Binding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The count is fixed when the adapter is created, so a different number of tabs needs a new
 * adapter.
 */
class PlayListPageNavigatorAdapter(private val count: Int, private val activity: VideoPlayerActivity3) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return count
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = Player3PlaylistTitleView(context, activity)
        simplePagerTitleView.textSize = 14f
        simplePagerTitleView.normalColor = Color.parseColor("#e6ffffff")
        simplePagerTitleView.selectedColor = Color.parseColor("#e6ffffff")
        // Each tab covers a range of 50 episodes
        var titleStr: String
        // Example with 75 items: index 0 gives "1-50集" and index 1 gives "51-75集", because 100
        // exceeds the size and the end falls back to 75.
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
        // The pager update below runs for every title built, so rebuilding the tabs snaps the
        // pager back to the page that getPageForPosition returns for playPosition.
        simplePagerTitleView.text = titleStr
        (activity.mBinding as ActivityVideoPlayer3Binding).viewPager.currentItem =
            activity.getPageForPosition(activity.mViewModel.playPosition)
        simplePagerTitleView.setOnClickListener(Player3PlaylistClickListener(activity, index))
        return simplePagerTitleView
    }

    companion object {

        @JvmStatic
        fun onPageTabClicked(activity: VideoPlayerActivity3, i: Int, view: View) {
            selectPage(activity, i, view)
        }

        /**
         * mBinding is cast to ActivityVideoPlayer3Binding here, which throws ClassCastException if
         * the activity holds a different binding type.
         */
        private fun selectPage(activity: VideoPlayerActivity3, i: Int, view: View) {
            (activity.mBinding as ActivityVideoPlayer3Binding).viewPager.currentItem = i
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        val navigatorHeight = UIUtil.dip2px(context, 4.0).toFloat()
        indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
        indicator.lineHeight = navigatorHeight
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.startInterpolator = AccelerateInterpolator()
        // The indicator has the same shape as the local player's but a different color.
        indicator.setColors(Color.parseColor("#F54100"))
        return indicator
    }
}
