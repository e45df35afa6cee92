/*
 * Lists plain strings and gives the row at defItem a highlight background, while the others get a
 * transparent one; setDefSelect moves the highlight and redraws every row.
 */
package com.privetia.app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R

class ScreenAdapter(mData: MutableList<String>, var defItem: Int = 0) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.adapter_screen,
    mData
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val titleTv = holder.getView<TextView>(R.id.titleTv)
        titleTv.text = item
        // With defItem at -1, backgrounds are not touched at all.
        if (defItem != -1){
            titleTv.setBackgroundResource(if (defItem == holder.layoutPosition) R.drawable.shape_comment_screen_item_bg else R.color.transparent)
        }
    }

    fun setDefSelect(position: Int){
        defItem = position
        notifyDataSetChanged()
    }

}
