/*
 * Binds a recommended video's cover, name, blurb and a combined area/year/class line into one row.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.VideoBean

class ThemeRecommendAdapter(mData: MutableList<VideoBean>) :
    BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_theme_recommend, mData) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val cover = holder.getView<ImageView>(R.id.img_movie)
        val title = holder.getView<TextView>(R.id.tv_title)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val tv_description = holder.getView<TextView>(R.id.tv_description)
        GlideUtil.loadOval(context, cover, item.vodPic,3)

        title.text = item.vodName
        // Every comma in className becomes a slash, so area US, year 2020 and className
        // Drama,Crime show as US/2020/Drama/Crime.
        tv_type.text = item.area + "/" + item.year + "/" + item.className.replace(",", "/")
        tv_description.text = item.blurb
    }
}
