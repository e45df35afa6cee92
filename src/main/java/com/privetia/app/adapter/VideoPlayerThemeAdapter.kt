/*
 * Binds ThemeListBean items into the adapter_videoplayer_theme row layout, loading each item's
 * topic picture into the row background image.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ThemeListBean

class VideoPlayerThemeAdapter(mDatas: List<ThemeListBean>)  :
    BaseQuickAdapter<ThemeListBean, BaseViewHolder>(R.layout.adapter_videoplayer_theme, mDatas.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ThemeListBean) {
        val img = holder.getView<ImageView>(R.id.img_bg)
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val numberTv = holder.getView<TextView>(R.id.numberTv)

        // Of the three views fetched, only img_bg is bound here, from item.topic_pic.
        GlideUtil.loadOval(context,img,item.topic_pic,8)

    }
}
