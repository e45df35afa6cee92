/*
 * Lists episode titles in white and shows the playing animation on the row whose position equals
 * currentPage. The adapter holds a new mutable list built from the given one, so later changes to
 * the caller's list do not reach it. updatePage only stores the page and leaves the redraw to the
 * caller.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R

class ScreenSepSelectAdapter(
    mData: List<String>,
    var currentPage: Int = 0
) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_screen_vod_sep_select_several, mData.toMutableList()
) {

    init {

    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val titleTv = holder.getView<TextView>(R.id.nameTv)
        val ivCurrentPlay = holder.getView<ImageView>(R.id.ivCurrentPlay)

        titleTv.text = item
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.white))

        if (currentPage == holder.layoutPosition) {
            ivCurrentPlay.visibility = View.VISIBLE
            GlideUtil.loadGif(
                context,
                ivCurrentPlay,
                R.drawable.gif_movie_playing_whenwhite_new,
                0
            )
        } else {
            // Hiding the marker on other rows clears it from a recycled view that showed it
            // before.
            ivCurrentPlay.visibility = View.GONE
        }


    }

    fun updatePage(page: Int) {
        currentPage = page
    }

}
