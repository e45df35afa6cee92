/*
 * Shows filter tabs, and only the tab at the stored position gets the highlight background. Clicks
 * on any other tab are passed to onClick, and the caller moves the highlight by calling
 * refreshAdapter.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.TabTitleBean

class CollectionFilterAdapter(
    mData: MutableList<TabTitleBean>,
    private var position: Int,
    val onClick: (Int, TabTitleBean) -> Unit,
) :
    BaseQuickAdapter<TabTitleBean, BaseViewHolder>(R.layout.filter_item, mData) {
    override fun convert(holder: BaseViewHolder, item: TabTitleBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        tvName.text = item.name

        if (position == holder.layoutPosition) {
            tvName.setBackgroundResource(R.drawable.bg_search_play)
        } else {
            tvName.background = null
        }

        holder.itemView.setOnClickListener { onItemClick(this, holder, item, it) }
    }

    /**
     * Rebinds every row, so the old tab loses the background and the new one gains it.
     */
    fun refreshAdapter(position: Int) {
        this.position = position
        this.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun onItemClick(adapter: CollectionFilterAdapter, holder: BaseViewHolder, item: TabTitleBean, view: View) {
            // A click on the tab that is already highlighted is ignored. onItemClick never changes
            // position itself.
            if (adapter.position == holder.layoutPosition) {
                return
            }
            adapter.onClick(holder.layoutPosition, item)
        }
    }
}
