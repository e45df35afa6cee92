/*
 * Binds watch-history rows with BaseQuickAdapter. Each row shows a cover, title, episode, an
 * optional label and a watched percentage. The first row of a group shows its group title on a
 * lighter background, and in edit mode each row shows one of two check icons chosen from
 * mSelectedArray. Selection is kept outside the items, keyed by adapter position, and is only read
 * here, so any code that toggles it must update mSelectedArray and then rebind.
 */
package com.privetia.app.adapter

import android.graphics.Color
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean

class HistoryAdapter(mData: MutableList<MovieHistoryBean>): BaseQuickAdapter<MovieHistoryBean, BaseViewHolder>(R.layout.adapter_history,mData) {
    var isEditing = false //是否显示checkbox
    /**
     * Maps adapter position to checked state; a position with no entry counts as unchecked.
     */
    var mSelectedArray: SparseArray<Boolean> = SparseArray()
        get() {
            return field
        }//记录列表的勾选状态

    override fun convert(holder: BaseViewHolder, item: MovieHistoryBean) {
        val img = holder.getView<ImageView>(com.privetia.app.R.id.iconImg)
        val tvGroupName = holder.getView<TextView>(R.id.tvGroupName)
        val tagTv = holder.getView<TextView>(R.id.tagTv)
        val rootLayout = holder.getView<LinearLayout>(R.id.rootLayout)
        // A null or blank cover falls back to the default drawable, and both paths use the same
        // GlideUtil.loadOval call.
        if(item.movie_cover.isNullOrBlank()) {
            GlideUtil.loadOval(context,img,R.drawable.ic_default_big,4)
        } else {
            GlideUtil.loadOval(context,img,item.movie_cover,4)
        }
        holder.setText(R.id.tvGroupName,item.title)
        holder.setText(com.privetia.app.R.id.dynamicTv,item.movie_dynamic)
        holder.setText(com.privetia.app.R.id.titleTv,item.movie_name)
        holder.setText(R.id.numTv,item.episode_name)

        if(item.label.isNullOrBlank()) {
            tagTv.visibility = View.GONE
        } else {
            tagTv.text = item.label
            tagTv.visibility  = View.VISIBLE
        }
        // Integer percentage of current_time over duration, with a zero duration guarded to avoid
        // dividing by zero. For example, 30 of 120 gives 25, while 1 of 200 truncates to 0 and
        // shows the under-1% text.
        val speed = if(item.duration == 0) 0 else item.current_time * 100 / item.duration
        if(speed != 0) {
            holder.setText(R.id.speedTv,"已观看 ${speed}%")
        } else {
            holder.setText(R.id.speedTv,"观看不足 1%")
        }

        var bgCor = "#161619"
        // The row becomes a group header if either the item's own position field is 0 or it is the
        // adapter's first row.
        if (item.position == 0 || holder.layoutPosition == 0) {
            //第一条显示分组标题
            tvGroupName.visibility = View.VISIBLE
            bgCor = "#1B1B1F"
        } else {
            //其余不显示
            tvGroupName.visibility = View.GONE
        }
        rootLayout.setBackgroundColor(Color.parseColor(bgCor))

        val ivChecked = holder.getView<ImageView>(R.id.iv_checked)
        val ivChecked1 = holder.getView<ImageView>(R.id.iv_checked1)
        if (isEditing) {//编辑显示选中图标
            // Checking indexOfKey first avoids unboxing a missing entry, which SparseArray returns
            // as null, into a Boolean.
            if (mSelectedArray.indexOfKey(holder.adapterPosition) >= 0) {
                val selected: Boolean = mSelectedArray.get(holder.adapterPosition)
                if (selected) {
                    ivChecked.visibility = View.INVISIBLE
                    ivChecked1.visibility = View.VISIBLE
                } else {
                    ivChecked.visibility = View.VISIBLE
                    ivChecked1.visibility = View.INVISIBLE
                }
            } else {
                ivChecked.visibility = View.VISIBLE
                ivChecked1.visibility = View.INVISIBLE
            }
        } else {
            ivChecked.visibility = View.GONE
            ivChecked1.visibility = View.GONE
        }
    }
}
