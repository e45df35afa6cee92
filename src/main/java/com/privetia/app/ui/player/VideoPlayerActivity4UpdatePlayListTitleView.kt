/*
 * Episode-page tab title that is bold when selected and normal otherwise. On selection, it also
 * asks teleplayAdapter, when present, to refresh the download buttons for that page index.
 */
package com.privetia.app.ui.player

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 剧集分页标签的标题视图，选中时加粗并刷新对应页的下载按钮。
 */
class VideoPlayerActivity4UpdatePlayListTitleView (context: Context,private val activity: VideoPlayerActivity4): SimplePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // Without an adapter, selection changes only the text weight and the superclass colors.
        if(activity.teleplayAdapter!=null) {
            activity.teleplayAdapter!!.refreshDownloadButton(index)
        }
    }
}
