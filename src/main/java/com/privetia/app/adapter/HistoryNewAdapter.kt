/*
 * Lists history groups, where each row holds a nested RecyclerView backed by a new
 * HistoryChildAdapter created on every bind. Child adapters report taps and +1/-1 selection
 * changes back through shared lambdas. The changes are summed in totalSelectedCount and forwarded
 * to OnFilterClickListener.onChildSelect. Only the group titled 今天 shows the filter toggle and
 * description.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.LogUtil
import com.privetia.app.R
import com.privetia.app.model.MovieHistoryBean
import com.privetia.app.model.PlayHistoryBean

class HistoryNewAdapter(mData: MutableList<PlayHistoryBean>,
private val listener: OnFilterClickListener
): BaseQuickAdapter<PlayHistoryBean, BaseViewHolder>(R.layout.history_parent_item,mData) {

    private var isFilterShow = false

    var isEditing = false //是否显示checkbox
        set(value) {
            field = value
            // Leaving edit mode drops the running count, matching the child adapters, which clear
            // their selected flags when rebound.
            if (!value) totalSelectedCount = 0
        }
    var isFilter = false
    private var totalSelectedCount = 0
    /**
     * One lambda is shared by every child adapter, so the total covers all groups: selecting two
     * items and then deselecting one reports 1, then 2, then 1.
     */
    private val selectCount = { count:Int->
        LogUtil.d("count >>>> $count")
        totalSelectedCount += count
        LogUtil.d("count total >>>> $totalSelectedCount")
        listener.onChildSelect(totalSelectedCount)
    }

    private val childListener = { item:MovieHistoryBean ->
        listener.onChildClick(item)
    }

    override fun convert(holder: BaseViewHolder, item: PlayHistoryBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvGroupName)
        val descriptionTv = holder.getView<TextView>(R.id.descriptionTv)
        val selectClickArea = holder.getView<LinearLayout>(R.id.select_click_area)
        val switchImg = holder.getView<ImageView>(R.id.switchonoff)
        val rv = holder.getView<RecyclerView>(R.id.historyChildRv)
        if(item.title == "今天") {
            selectClickArea.visibility = View.VISIBLE
            descriptionTv.visibility = View.VISIBLE
        } else {
            selectClickArea.visibility = View.GONE
            descriptionTv.visibility = View.GONE
        }
        tvTitle.text = item.title
        val childrenAdapter = HistoryChildAdapter(item.list,childListener,selectCount)
        rv.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        rv.adapter = childrenAdapter
        // Set before notifyDataSetChanged so the child rows bind in the parent's current edit
        // mode.
        childrenAdapter.isEditing = isEditing
        childrenAdapter.notifyDataSetChanged()
        selectClickArea.setOnClickListener {
            // The filter cannot be toggled while editing.
            if(isEditing) return@setOnClickListener
            // The icon shows the new state, so a filter that was on switches to the off icon and
            // one that was off switches to the on icon.
            if (isFilter) {
                switchImg.setImageResource(R.drawable.icon_switch_off)
            } else {
                switchImg.setImageResource(R.drawable.icon_switch_on_new)
            }
            totalSelectedCount = 0
            isFilter = !isFilter
            listener.onFilterClick(isFilter)
        }

    }


    /**
     * Callbacks for filter toggles, child taps made outside edit mode, and the running selection
     * total.
     */
    interface OnFilterClickListener{
        fun onFilterClick(isFilter:Boolean)
        fun onChildClick(item: MovieHistoryBean)
        fun onChildSelect(count:Int)
    }
}
