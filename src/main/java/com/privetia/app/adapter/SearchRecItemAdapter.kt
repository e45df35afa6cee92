/*
 * Renders one ranking entry as its rank number and word, and gives the first three ranks their own
 * number colours. A tap on a row goes through the static onItemClick, which forwards only the
 * entry's word to the OnTextClick given at construction.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RankingItemBean

class SearchRecItemAdapter(
    mData: MutableList<RankingItemBean>,
    var clickListener: OnTextClick
) :
    BaseQuickAdapter<RankingItemBean, BaseViewHolder>(
        R.layout.adapter_search_rec_item,
        mData
    ) {

    override fun convert(holder: BaseViewHolder, item: RankingItemBean) {
        val tvNum = holder.getView<TextView>(R.id.tvNum)
        val tvName = holder.getView<TextView>(R.id.tvName)
        // layoutPosition is zero-based, so the row at position 0 shows rank 1.
        tvNum.text = (holder.layoutPosition + 1).toString()
        // This default colour applies from the fourth row on, because positions 0, 1 and 2 each
        // replace it below.
        var color = "#4dffffff"
        if (holder.layoutPosition == 0) {
            color = "#FF0F00"
        } else if (holder.layoutPosition == 1) {
            color = "#FF8E75"
        } else if (holder.layoutPosition == 2) {
            color = "#FF9900"
        }
        tvNum.setTextColor(Color.parseColor(color))
        tvName.text = item.word
        holder.itemView.setOnClickListener { onItemClick(this, item, it) }

    }

    interface OnTextClick{
        fun onClick(text:String)
    }

    companion object {
        /**
         * The listener receives only the entry's word string, not the item or the tapped view.
         */
        @JvmStatic
        fun onItemClick(adapter: SearchRecItemAdapter, item: RankingItemBean, view: View) = adapter.clickListener.onClick(item.word)
    }
}
