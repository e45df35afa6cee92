/*
 * Binds each UnLockedVideoBean to an item_integral_video row in a BaseQuickAdapter list that
 * supports load more. Glide loads the cover with a placeholder and an error drawable, a centre
 * crop and rounded corners. The title and the video count are set as text.
 */
package com.privetia.app.ui.intergalvideo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.privetia.app.R
import com.privetia.app.model.UnLockedVideoBean
import com.privetia.app.utils.RoundedCornersTransform

class IntegralVideoAdapter :
    BaseQuickAdapter<UnLockedVideoBean, BaseViewHolder>(R.layout.item_integral_video),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UnLockedVideoBean) {
        bindVideo(holder, item)
    }

    protected fun bindVideo(
        holder: BaseViewHolder,
        item: UnLockedVideoBean
    ) {
        val imgOption = RequestOptions()
            .placeholder(R.drawable.ic_default_big)
            .error(R.drawable.ic_default_big)
            .priority(Priority.HIGH)
            .signature(ObjectKey(item.movie_cover ?: ""))
            .transforms(
                CenterCrop(),
                RoundedCornersTransform(context, DensityUtil.dip2px(context, 8f / 2.toFloat()).toFloat(), true, true, true, true)
            )
        Glide.with(context)
            .load(item.movie_cover)
            .apply(imgOption)
            .into(holder.getView<ImageView>(R.id.img_video))

        holder.setText(R.id.tv_title_video, item.movie_name)
        // A null movie_total prints as "null" before the suffix.
        holder.setText(R.id.tv_num_video, "${item.movie_total}个视频")

    }


}
