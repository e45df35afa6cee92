/*
 * Draws announcement tabs. Each NoticeData shows its name, an underline when it is selected, and a
 * dot when any of its notices has a red dot. updateData swaps in a new list and lets DiffUtil
 * refresh only the tabs that changed.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.NoticeData

class AnnounceTopAdapter(data: MutableList<NoticeData>) :
    BaseQuickAdapter<NoticeData, BaseViewHolder>(R.layout.top_announce_item_view, data) {
    override fun convert(helper: BaseViewHolder, item: NoticeData) {

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        //tab 提示点
        val dot = helper.getView<View>(R.id.dot)
        //底线
        val line = helper.getView<View>(R.id.line)

        tvTitle.text = item.name
        line.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        // An empty notices list gives false. The result is written back onto the item, and
        // INVISIBLE keeps the hidden views' space in the layout.
        val hasRedDot = item.notices.any { it.hasRedDot }
        item.hasRedDot = hasRedDot
        dot.visibility = if (hasRedDot) View.VISIBLE else View.INVISIBLE

    }

    fun updateData(newItems: List<NoticeData>) {
        // The diff has to be computed against the current data before setNewData replaces it.
        val diffResult = DiffUtil.calculateDiff(NoticeDataDiffCallback(data, newItems))
        setNewData(newItems.toMutableList())
        diffResult.dispatchUpdatesTo(this)
    }
}
