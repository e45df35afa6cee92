/*
 * Binds the history rows inside one group, storing selection on each MovieHistoryBean's selected
 * flag rather than by position. convert draws the row and installs a click handler.
 * dispatchItemClick then either flips the item's selection in edit mode, reporting +1 or -1
 * through selectListener, or hands the item to listener outside edit mode. Leaving edit mode
 * clears selected on each item as it is bound.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

class HistoryChildAdapter(mData: MutableList<MovieHistoryBean>,
                          val listener:(item:MovieHistoryBean)->Unit,
                          val selectListener:(count:Int)->Unit
): BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(R.layout.adapter_history,mData) {
    var isEditing = false //是否显示checkbox

    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val img = holder.getView<ImageView>(com.privetia.app.R.id.iconImg)
        val tvGroupName = holder.getView<TextView>(R.id.tvGroupName)
        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        // Child rows never show the group title, because the parent row already carries it.
        tvGroupName.visibility = View.GONE
        val tagTv = holder.getView<TextView>(R.id.tagTv)
        val rootLayout = holder.getView<LinearLayout>(R.id.rootLayout)
        if(item.movie_cover.isNullOrBlank()) {
            GlideUtil.loadOval(context,img,R.drawable.ic_default_big,4)
        } else {
            GlideUtil.loadOval(context,img,item.movie_cover,4)
        }
        holder.setText(R.id.tvGroupName,item.title)
        holder.setText(com.privetia.app.R.id.dynamicTv,item.movie_dynamic)
        holder.setText(com.privetia.app.R.id.titleTv,item.movie_name)
        holder.setText(R.id.numTv,item.episode_name)
        // Same truncating percentage as in HistoryAdapter: 45 of 90 gives 50, and anything under
        // 1% shows the under-1% text.
        val speed = if(item.duration == 0) 0 else item.current_time * 100 / item.duration
        if(speed != 0) {
            holder.setText(R.id.speedTv,"已观看 ${speed}%")
        } else {
            holder.setText(R.id.speedTv,"观看不足 1%")
        }
        if(isEditing) {//编辑显示选中图标
            if(item.selected) {
                ivChecked1.visibility = View.VISIBLE
                ivChecked.visibility = View.INVISIBLE
            } else {
                ivChecked1.visibility = View.INVISIBLE
                ivChecked.visibility = View.VISIBLE
            }
        } else {
            // Clearing the flag here means a later return to edit mode starts with nothing
            // selected, but only for items that were bound while editing was off.
            item.selected = false
            ivChecked.visibility = View.GONE
            ivChecked1.visibility = View.GONE
        }
        // The lambda captures this bind's item and views, so a recycled holder gets a fresh
        // handler on each bind.
        rootLayout.setOnClickListener { dispatchItemClick(this, item, ivChecked1, ivChecked, holder, it) }
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(adapter: HistoryChildAdapter, item: MovieHistoryBean, ivChecked1: ImageView,
                              ivChecked: ImageView, holder: BaseViewHolder, view: View) = with(adapter) {
            if(isEditing) {
                if(item.selected) {
                    ivChecked1.visibility = View.VISIBLE
                    ivChecked.visibility = View.INVISIBLE
                    item.selected = false
                    selectListener(-1)
                } else {
                    ivChecked1.visibility = View.INVISIBLE
                    ivChecked.visibility = View.VISIBLE
                    item.selected = true
                    selectListener(1)
                }
                // Rebinding makes convert redraw both icons from the updated selected flag.
                notifyItemChanged(holder.layoutPosition)
            } else {
                listener(item)
            }
        }
    }
}
