/*
 * Feeds the VideoPlayerLocalActivity4 tab bar from a title array the activity builds, one tab per
 * page, and draws no indicator line. Unselected tabs are translucent white and the selected tab is
 * white. Each tab passes its page index to a click listener, and onPlayListItemClick forwards that
 * index to showLocalEpisodePage with the episode list and the indicator.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Color
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The page tabs above VideoPlayerLocalActivity4's episode list, one per 50 episodes ("1-50",
 * "51-75"). A tab click (LocalPlayer4PositionClickListener) scrolls the list to the page's first
 * episode.
 */
class `VideoPlayerLocalActivity4$updatePlayList$1`(
    private val activity: VideoPlayerLocalActivity4,
    private val titles: Array<String>,
) : CommonNavigatorAdapter() {
    /**
     * The count comes from the titles array, so it matches the pages counted when the array was
     * built.
     */
    override fun getCount(): Int = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = SimplePagerTitleView(context)
        titleView.text = titles[index]
        // The 0x99 alpha is 153 of 255, so unselected titles are about 60% opaque white.
        titleView.normalColor = Color.parseColor("#99ffffff")
        titleView.selectedColor = Color.WHITE
        titleView.setOnClickListener(LocalPlayer4PositionClickListener(activity, index))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null

    companion object {
        @JvmStatic
        fun onPlayListItemClick(activity: VideoPlayerLocalActivity4, position: Int, view: View?) {
            // The page index passes through unchanged, and showLocalEpisodePage maps it to a
            // position in the list.
            showLocalEpisodePage(activity.mBinding.recyclerViewMovieSeveral, activity.mBinding.magicIndicator, position)
        }
    }
}
