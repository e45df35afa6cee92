/*
 * Binds video sources with a name, tips and a video count, drawing the row at position select with
 * shape_r4_3ae2d8 and the rest with shape_r4_f3f5f9.
 */
package com.privetia.app.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.PlayResourceListBean

/**
 * 视频来源
 */
class VideoPlayerResourcesAdapter(mDatas: MutableList<PlayResourceListBean>, var select: Int = 0) :
    BaseQuickAdapter<PlayResourceListBean, BaseViewHolder>(R.layout.adapter_player_resources, mDatas) {
    override fun convert(holder: BaseViewHolder, item: PlayResourceListBean) {
        val rl_itemview = holder.getView<LinearLayout>(R.id.rl_itemview)

        holder.setText(R.id.tv_name, item.name)
        // Blank or null tips are written as an empty string rather than skipped, so a reused row
        // does not keep the previous source's tips.
        if(!item.tips.isNullOrBlank()){
            holder.setText(R.id.tv_tips, item.tips)
        }else{
            holder.setText(R.id.tv_tips, "")
        }

        holder.setText(R.id.tv_count,"${item.total}个视频")
        if (select == holder.layoutPosition) rl_itemview.setBackgroundResource(R.drawable.shape_r4_3ae2d8)
        else rl_itemview.setBackgroundResource(R.drawable.shape_r4_f3f5f9)
    }
}
