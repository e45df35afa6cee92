/*
 * Binds episode entries, marking the one whose position equals select as now playing and showing a
 * download marker on entries that are downloaded or downloading. Code here only reads select, so
 * whoever changes it must also refresh the old and new rows for the highlight to move.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.PlayResourceItemBean

/**
 * 选集：多个源同一个，item
 */
class SelectSeveralAdapter(mData: MutableList<PlayResourceItemBean>, var select: Int = 0) :
    BaseQuickAdapter<PlayResourceItemBean, BaseViewHolder>(R.layout.item_videoplay_movie, mData) {
    override fun convert(holder: BaseViewHolder, bean: PlayResourceItemBean) {
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val ivCurrentPlay = holder.getView<ImageView>(R.id.ivCurrentPlay)
        val ivDownload = holder.getView<ImageView>(R.id.ivDownload)
        tv_num.text = bean.episode_name
        // Both branches set visibility because holders are reused, and a row would otherwise keep
        // the marker of the item it showed before.
        if (bean.isDownlaoded || bean.isDownloading) {
            ivDownload.visibility = View.VISIBLE
        } else {
            ivDownload.visibility = View.GONE
        }
        // layoutPosition counts any header rows, so select must use the same numbering.
        if (select == holder.layoutPosition) {//当前选中
            ivCurrentPlay.visibility = View.VISIBLE
            tv_num.setBackgroundResource(R.drawable.teleplay_pressed_color)
            GlideUtil.loadGif(context,ivCurrentPlay,R.drawable.gif_movie_playing_whenwhite_new, 0)
        } else {
            ivCurrentPlay.visibility = View.GONE
            tv_num.setBackgroundResource(R.drawable.shape_r4_303033)
        }
    }
}
