/*
 * Binds a title for each TaskItem and sets up its nested RecyclerView with a vertical linear
 * layout that cannot scroll. The adapter starts with no data, so items must be supplied later
 * through BaseQuickAdapter's data methods.
 */
package com.privetia.app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.TaskItem

class IntegralTaskItemAdapter() : BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_intefral_task, null) {

    override fun convert(holder: BaseViewHolder, item: TaskItem) {
        holder.setText(R.id.tv_title, item.title)


        val recycleView = holder.getView<RecyclerView>(R.id.recycleView)

        // 禁止内部列表滚动
        recycleView.layoutManager = object : LinearLayoutManager(recycleView.context) {

            // Returning false in both directions leaves drag gestures to the enclosing list.
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }

    }

}
