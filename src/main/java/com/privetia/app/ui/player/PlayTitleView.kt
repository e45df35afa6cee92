/*
 * Pager title for the magic indicator that turns bold when selected and back to normal when
 * deselected; on selection it also asks the activity's teleplayAdapter to refresh the download
 * button for that tab index.
 */
package com.privetia.app.ui.player

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * @file PlayTitleView
 * 选中时加粗并更新下载按钮状态，取消选中时恢复常规字体
 *
 */
@SuppressLint("ViewConstructor")
class PlayTitleView(
    context: Context,
    private val activity: VideoPlayerActivity3
) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        this.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        // This check keeps the title from using teleplayAdapter before the activity has
        // initialized it.
        if (activity.isTeleplayAdapterInitialized) {
            activity.teleplayAdapter.refreshDownloadButton(index)
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        this.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }
}
