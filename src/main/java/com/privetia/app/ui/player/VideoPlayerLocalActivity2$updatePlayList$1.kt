/*
 * Supplies the MagicIndicator navigator with one tab per page of episodes from the activity's
 * playItemList, and draws no indicator line under the tabs. Each tab passes its page index to a
 * click listener, and onItemClick hands that index to showLocalEpisodePage together with the
 * episode list and the indicator.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The page tabs above VideoPlayerLocalActivity2's episode list, one per 50 episodes ("1-50",
 * "51-75"). A tab click (VideoPlayerLocalActivity2PlayListClickListener) scrolls the list to the
 * page's first episode.
 */
class `VideoPlayerLocalActivity2$updatePlayList$1`(private val activity: VideoPlayerLocalActivity2) : CommonNavigatorAdapter() {
    /**
     * Ceiling division: 120 episodes give (120 + 49) / 50 = 3 tabs, and an empty list gives none.
     */
    override fun getCount(): Int = (activity.playItemList.size + 49) / 50

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        // minOf caps the last page at the list size, so tab 2 of 120 episodes reads 101-120.
        titleView.text = "${index * 50 + 1}-${minOf((index + 1) * 50, activity.playItemList.size)}"
        titleView.setOnClickListener(VideoPlayerLocalActivity2PlayListClickListener(activity, index))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onItemClick(activity: VideoPlayerLocalActivity2, position: Int, view: View?) {
            showLocalEpisodePage(activity.mBinding.recyclerViewMovieSeveral, activity.mBinding.magicIndicator, position)
        }
    }
}
