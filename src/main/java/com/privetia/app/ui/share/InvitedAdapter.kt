/*
 * Binds each InviteData into an item_invited_detail row, showing the nickname, the creation time
 * and an oval avatar, and hiding the count view. LoadMoreModule lets the owning screen attach
 * paging through loadMoreModule.
 */
package com.privetia.app.ui.share

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.InviteData
import com.privetia.app.utils.DateUtils
import android.widget.ImageView

class InvitedAdapter(mData: MutableList<InviteData>) :
    BaseQuickAdapter<InviteData, BaseViewHolder>(R.layout.item_invited_detail, mData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InviteData) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        // create_time is converted to Long before the multiply, so a seconds value such as
        // 1700000000 becomes 1700000000000 ms without Int overflow.
        tvTime.setText(DateUtils.parseDateformatForTimeLine(item.create_time.toLong() * 1000))
        tvName.setText(item.nickname)
        tvCount.visibility = View.GONE
        // A null or blank avatar skips the load call.
        item.avatar?.let {
            if (it.isNotBlank()) {
                GlideUtil.loadAvatarOval(context, ivPhoto, item.avatar, 360)
            }
        }
    }
}
