/*
 * Binds horizontal poster cards, each with a title and an image. Tapping the poster opens
 * VideoPlayResourceListActivity for the card's vodId.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeRecommendSortAdapter(data: List<VideoBean>) : BaseQuickAdapter<VideoBean, BaseViewHolder>(
    R.layout.adapter_home_recommend_sort, data as MutableList<VideoBean>) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.titleTv, item.vodName)
        val img = holder.getView<ImageView>(R.id.icon)
        GlideUtil.loadOval(context,img,item.vodPic,3)
        // A new listener is set on every bind, so a recycled view always opens the video of the
        // row it now shows. The last argument is always an empty string.
        img.setOnClickListener{
                VideoPlayResourceListActivity.startActivity(
                    context,
                    item.vodId,
                    "")
            }
    }

    companion object {
        /**
         * Opens the same screen as the poster tap, but takes the Context from the given adapter,
         * for callers that handle a tap on the whole item.
         */
        @JvmStatic
        fun onItemClick(adapter: HomeRecommendSortAdapter, item: VideoBean, view: View) =
            VideoPlayResourceListActivity.startActivity(adapter.context, item.vodId, "")
    }
}
