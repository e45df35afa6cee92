/*
 * Binds each short video's cover, loaded through GlideUtil.loadOval with no radius argument, and
 * its title into one row.
 */
package com.privetia.app.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.ShortVideoBean

class ShortVideoAdapter(mData: MutableList<ShortVideoBean>) :
    BaseQuickAdapter<ShortVideoBean, BaseViewHolder>(R.layout.adapter_short_video, mData) {

    override fun convert(holder: BaseViewHolder, item: ShortVideoBean) {
        val coverImg = holder.getView<ImageView>(R.id.coverImg)
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        // The cover is passed as it is, with no blank check or placeholder image.
        GlideUtil.loadOval(context,coverImg,item.cover)
        titleTv.text = item.title
    }
}
