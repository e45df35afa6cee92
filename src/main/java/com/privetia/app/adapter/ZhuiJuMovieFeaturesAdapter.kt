/*
 * Fills each topic card from its FeaturesBean: the cover through GlideUtil, then three texts.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.FeaturesBean
import com.sylatro.library.util.image.GlideUtil

/**
 * Topic cards of the chase-drama hub: cover, name, title count and views.
 */
class ZhuiJuMovieFeaturesAdapter : BaseQuickAdapter<FeaturesBean, BaseViewHolder>(R.layout.item_zhuiju_movie_features) {
    override fun convert(holder: BaseViewHolder, item: FeaturesBean) {
        // The cover URL goes to iv_cover through GlideUtil.loadOval, along with the adapter's
        // context and 4.
        GlideUtil.loadOval(context, holder.getView<ImageView>(R.id.iv_cover), item.cover, 4)
        holder.setText(R.id.tv_name, item.name)
        // Each count is placed after a fixed label and a space, so a movie_count of 8 shows as 影片
        // 8.
        holder.setText(R.id.tv_movie_count, "影片 ${item.movie_count}")
        holder.setText(R.id.tv_view_count, "浏览 ${item.view}")
    }
}
