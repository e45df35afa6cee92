/*
 * Lists the playback resource choices. The row at layout position select gets red text and a
 * visible check icon. Every other row gets dark text and has the icon removed. Because select
 * defaults to 0, the first row starts selected.
 */
package com.privetia.app.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.PlayResourceBean

class PlayerResourcesAdapter(mDatas: MutableList<PlayResourceBean>, select: Int = 0) :
    BaseQuickAdapter<PlayResourceBean, BaseViewHolder>(R.layout.adapter_player_resources_fullscreen, mDatas) {
    var select = 0

    init {
        this.select = select
    }

    override fun convert(holder: BaseViewHolder, item: PlayResourceBean) {
        holder.setText(R.id.tv_name, item.typeName)
        // The setters return the holder, so the colour and icon changes for each case are chained
        // in a single statement.
        if (select == holder.layoutPosition)
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_D73F3F)).setVisible(
                R.id.img_select, true
            )
        else
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_28272a)).setGone(
                R.id.img_select, true
            )
    }
}
