package com.privetia.app.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.Notice

/** The notices of the selected announcement tab: a title each, with a dot for one updated today. */
class AnnounceNavAdapter(data: MutableList<Notice>) :
    BaseQuickAdapter<Notice, BaseViewHolder>(R.layout.nav_announce_item_view, data) {
    override fun convert(helper: BaseViewHolder, item: Notice) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        tvTitle.text = item.title
        tvTitle.isSelected = item.isSelected
        helper.getView<View>(R.id.dot).visibility = if (item.hasRedDot) View.VISIBLE else View.INVISIBLE
    }
}
