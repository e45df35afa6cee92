/*
 * Lists cast and crew members. Type 2 is labelled director, 3 writer and 1 actor. The label
 * appears only on the first row of each run of the same type, found by looking at the previous
 * item in data. Items of the same type must be adjacent, or the label appears again. A type other
 * than 1, 2 or 3 does not touch tvType.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.MembersItemBean

class MemberslAdapter(mData: MutableList<MembersItemBean>) :
    BaseQuickAdapter<MembersItemBean, BaseViewHolder>(R.layout.item_videoplay_members, mData) {
    override fun convert(holder: BaseViewHolder, item: MembersItemBean) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        if (item.type == 2) {
            tvType.text = "导演"
            // The label shows at position 0 or when the previous item has a different type. For
            // types [2, 2, 1] the label shows on rows 0 and 2 and is hidden on row 1.
            if (holder.layoutPosition - 1 < 0 || data[holder.layoutPosition - 1].type != 2) {
                tvType.visibility = View.VISIBLE
            } else {
                tvType.visibility = View.GONE
            }
        } else if (item.type == 3) {
            tvType.text = "编剧"
            if (holder.layoutPosition - 1 < 0 || data[holder.layoutPosition - 1].type != 3) {
                tvType.visibility = View.VISIBLE
            } else {
                tvType.visibility = View.GONE
            }
        } else if (item.type == 1) {
            tvType.text = "演员"
            if (holder.layoutPosition - 1 < 0 || data[holder.layoutPosition - 1].type != 1) {
                tvType.visibility = View.VISIBLE
            } else {
                tvType.visibility = View.GONE
            }
        }
        tvName.text = item.name
    }

}
