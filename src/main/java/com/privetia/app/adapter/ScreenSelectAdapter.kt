/*
 * Lists episodes by episode_name and puts an animated playing marker on at most one row. The
 * marker shows when currentPage, taken modulo 100 once it reaches 100, equals the row position and
 * playPage equals currentPlayPage. updatePage only stores the two values, so rows change only when
 * the list is next redrawn.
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

class ScreenSelectAdapter(private var mData: MutableList<PlayResourceItemBean>, private var currentPage: Int=0, private var playPage: Int=0, private var currentPlayPage: Int=0) : BaseQuickAdapter<PlayResourceItemBean, BaseViewHolder>(
    R.layout.adapter_screen_select_several, mData) {
    init {

    }
    override fun convert(holder: BaseViewHolder, item: PlayResourceItemBean) {
        val titleTv = holder.getView<TextView>(R.id.nameTv)
        val ivCurrentPlay = holder.getView<ImageView>(R.id.ivCurrentPlay)


        titleTv.text = item.episode_name
        // 如果一个视频内的，currentPage 可能会大于100，需要取模

        if ((if(currentPage >= 100) currentPage % 100 else currentPage) == holder.layoutPosition && playPage == currentPlayPage ){
            // Example: a currentPage of 137 marks row 37, but only while playPage and
            // currentPlayPage match.
            ivCurrentPlay.visibility = View.VISIBLE
            GlideUtil.loadGif(context,ivCurrentPlay, R.drawable.gif_movie_playing_whenwhite_new,0)
        }else{
            ivCurrentPlay.visibility = View.GONE


        }


    }

    fun updatePage(playPage:Int,currentPlayPage:Int ){
        this.playPage = playPage
        this.currentPlayPage = currentPlayPage
    }
}
