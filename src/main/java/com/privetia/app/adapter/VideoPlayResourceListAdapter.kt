/*
 * Binds each source entry's vod_name and a type line for the list of more sources.
 */
package com.privetia.app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.VideoItemBean

/**
 * 查看更多 来源列表
 */
class VideoPlayResourceListAdapter(mData: MutableList<VideoItemBean>) :
    BaseQuickAdapter<VideoItemBean, BaseViewHolder>(R.layout.adapter_play_resource_list, mData) {
    override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
        val nameTv = holder.getView<TextView>(R.id.nameTv)
        val typeTv  = holder.getView<TextView>(R.id.typeTv)
        nameTv.text = item.vod_name
        // The two type fields are joined with three spaces, so Movie and Action show as Movie
        // Action in one TextView.
        typeTv.text = item.vodTypeName + "   " +item.typeName
    }

}
