/*
 * Fills each theme row from its bean: the picture through GlideUtil, then two texts.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.ThemeListBean
import com.sylatro.library.util.image.GlideUtil

/**
 * Rows of the theme list: picture, name and number of titles.
 */
class ThemeListAdapter(data: MutableList<ThemeListBean>) :
    BaseQuickAdapter<ThemeListBean, BaseViewHolder>(R.layout.adapter_theme_list, data) {
    override fun convert(holder: BaseViewHolder, item: ThemeListBean) {
        // Loads topic_pic into img_bg through GlideUtil.loadOval, passing the adapter's context
        // and 4 unchanged.
        GlideUtil.loadOval(context, holder.getView<ImageView>(R.id.img_bg), item.topic_pic, 4)
        holder.setText(R.id.tvTitle, item.topic_name)
        // vod_num is shown with the suffix 部 appended, so 12 shows as 12部.
        holder.setText(R.id.numberTv, "${item.vod_num}部")
    }
}
