/*
 * Lists invited users with their nickname, join time and an avatar. The count view is always
 * hidden. Only the last row gets a background drawable with rounded bottom corners, and every
 * other row gets a flat colour, so the list reads as one card.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.InviteData
import com.privetia.app.utils.DateUtils

class MyInviteAdapter(mData: MutableList<InviteData>) :
    BaseQuickAdapter<InviteData, BaseViewHolder>(
        R.layout.adapter_myinvite_item, mData
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: InviteData) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount: View = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val rlItem = holder.getView<RelativeLayout>(R.id.rlItem)

        // The timestamp in seconds is turned into milliseconds as a Long before formatting, the
        // same as in the account flow list.
        tvTime.setText(DateUtils.parseDateformatForTimeLine(item.create_time * 1000L))
        tvName.text = item.nickname
        tvCount.visibility = View.GONE
        if (!item.avatar.isNullOrBlank()) {
            // The avatar is loaded only when the URL is not null or blank, using a radius of 360.
            GlideUtil.loadAvatarOval(context, ivPhoto, item.avatar, 360)
        }
        // The row at data.size - 1 gets the rounded-bottom shape. The flat colour is an opaque
        // ARGB literal, which is a Long in Kotlin and therefore needs toInt().
        if (holder.adapterPosition == data.size - 1) {
            rlItem.setBackgroundResource(R.drawable.shape_r4bottom_303033)
        } else {
            rlItem.setBackgroundColor(0xFF303033.toInt())
        }
    }
}
