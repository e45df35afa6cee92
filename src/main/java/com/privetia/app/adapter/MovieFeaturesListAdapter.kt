/*
 * Shows a paged list that mixes feature rows (itemType 0) and advertisement images (itemType 1).
 * The base class picks a layout from each item's itemType. convert then branches on the same value
 * to fill that layout. LoadMoreModule supplies paging.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.model.FeaturesBean
import com.privetia.app.utils.RoundedCornersTransform

class MovieFeaturesListAdapter : BaseMultiItemQuickAdapter<FeaturesBean, BaseViewHolder>(), LoadMoreModule {
    /**
     * Each itemType registered here must have a matching branch in convert's when. A new type
     * needs both an addItemType call and a branch.
     */
    init {
        addItemType(0, R.layout.item_movie_features_list)
        addItemType(1, R.layout.item_movie_features_ad)
    }

    override fun convert(holder: BaseViewHolder, item: FeaturesBean) {
        when (item.itemType) {
            0 -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                // The Glide setup is the same as in MovieFeaturesAdapter except for the corner
                // flags, so the rounded corners differ between the two layouts.
                Glide.with(context).load(item.cover).apply(
                    RequestOptions().placeholder(R.drawable.ic_default_big).error(R.drawable.ic_default_big).priority(
                        Priority.HIGH
                    ).signature(
                        ObjectKey(item.cover)
                    ).transforms(
                        CenterCrop(),
                        RoundedCornersTransform(
                            context,
                            DensityUtil.dip2px(context, 4f).toFloat(),
                            true,
                            true,
                            false,
                            false
                        )
                    )
                ).into(ivCover)
                holder.setText(R.id.tv_title, item.name)
                // If description is a nullable type, a null value shows as the text "null".
                holder.setText(R.id.tv_content, item.description.toString())
                holder.setText(R.id.tv_movie_count, "影片 ${item.movie_count}")
                holder.setText(R.id.tv_view_count, "浏览 ${item.view}")
            }
            // Advertisement rows reuse the cover field as the image source. GlideUtil loads that
            // image with a radius of 4.
            1 -> {//广告图
                val image = holder.getView<ImageView>(R.id.iv_ad)
                GlideUtil.loadAdvertOval(context, image, item.cover, 4)
            }
        }
    }
}
