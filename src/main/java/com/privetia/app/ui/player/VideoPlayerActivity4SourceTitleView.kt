/*
 * Title view for the episode/source tabs whose weight tracks selection: bold when selected, normal
 * when deselected. Colors are left to SimplePagerTitleView.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 选集/播放源页签标题组件，加粗高亮。
 */
class VideoPlayerActivity4SourceTitleView(context: Context) : SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)

    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }
}
