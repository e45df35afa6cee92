/*
 * Binds FeaturesBean items into item_zhuiju_explore rows: the cover loads through Glide into a
 * rounded image view, and the name, movie count and view count fill text views.
 */
package com.privetia.app.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.FeaturesBean
import com.privetia.app.widget.RoundedCornerImageView

/**
 * Null initial data makes the adapter start with no items.
 */
class ZhuiJuMovieExploreAdapter : BaseQuickAdapter<FeaturesBean, BaseViewHolder>(R.layout.item_zhuiju_explore, null) {

    override fun convert(holder: BaseViewHolder, item: FeaturesBean) {
        val cover = holder.getView<RoundedCornerImageView>(R.id.iv_cover)
        // The cover URL is the cache signature, and one default drawable serves as both
        // placeholder and error image.
        Glide.with(context).load(item.cover).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_default_big)
                .error(R.drawable.ic_default_big)
                .priority(Priority.HIGH)
                .signature(ObjectKey(item.cover)))
            .into(cover)
        cover.setCornerRadii(8f,8f,0f,0f)

        holder.setText(R.id.tv_name,item.name)
        // Each count is shown as a fixed label followed by the value.
        holder.setText(R.id.tv_movie_count,"影片 " +item.movie_count)
        holder.setText(R.id.tv_view_count,"浏览 " +item.view)
    }

}
