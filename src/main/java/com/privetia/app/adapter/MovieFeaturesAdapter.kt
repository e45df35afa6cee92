/*
 * Binds a feature collection card: a cover loaded with Glide, the name, and labels for the movie
 * count and the view count. No load-more module is attached, so this adapter suits a fixed list.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.model.FeaturesBean
import com.privetia.app.utils.RoundedCornersTransform

class MovieFeaturesAdapter : BaseQuickAdapter<FeaturesBean, BaseViewHolder>(R.layout.item_movie_features) {
    override fun convert(holder: BaseViewHolder, item: FeaturesBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // The ic_default_big drawable is used both while loading and on error.
        // ObjectKey(item.cover) makes the cover string part of the cache key. CenterCrop runs
        // before the 4 dp corner rounding, and the four flags select which corners are rounded.
        Glide.with(context).load(item.cover).apply(
            RequestOptions().placeholder(R.drawable.ic_default_big).error(R.drawable.ic_default_big).priority(
                Priority.HIGH
            ).signature(
                ObjectKey(item.cover)
            ).transforms(
                CenterCrop(),
                RoundedCornersTransform(
                    context, DensityUtil.dip2px(context, 4f).toFloat(), true, false, true, false
                )
            )
        ).into(ivCover)
        holder.setText(R.id.tv_name, item.name)
        // The prefixes read "films" and "views" and are followed by the raw numbers, for example
        // "影片 12".
        holder.setText(R.id.tv_movie_count, "影片 ${item.movie_count}")
        holder.setText(R.id.tv_view_count, "浏览 ${item.view}")
    }
}
