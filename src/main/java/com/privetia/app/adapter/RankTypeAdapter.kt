/*
 * Shows one row per RankBean, and each row holds a horizontal nested ScreenAdapter listing that
 * bean's type options. Only the row at position 0 gets a preselected index, typeSelect. The click
 * handler updates typeSelect, so rebinding the first row restores the last choice. A click on any
 * option marks it selected in its nested adapter and reports the chosen entry, the row position
 * and the option index to the ListViewItemListener with the tag "type".
 */
package com.privetia.app.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RankBean
import com.privetia.app.utils.ListViewItemListener

class RankTypeAdapter(mData: List<RankBean>, private val itemListener:ListViewItemListener) :
    BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.adapter_item_recycleview,mData.toMutableList()) {
    /**
     * This is the selected option index for the first row only. It starts at 0, so the first
     * option of row 0 is preselected before any click.
     */
    var typeSelect = 0

    override fun convert(holder: BaseViewHolder, item: RankBean) {
        val recycleView = holder.getView<RecyclerView>(R.id.recycleView)

        //只有第一行可以默认选中
        val typeAdapter : ScreenAdapter = if (holder.layoutPosition == 0){
            ScreenAdapter(
                item.mTypeDatas,
                typeSelect
            )
        } else {
            ScreenAdapter(
                item.mTypeDatas
            )
        }

        // Each bind creates a new layout manager and nested adapter. Rows other than the first
        // therefore show no selection after they are rebound.
        recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        recycleView.adapter = typeAdapter

        typeAdapter.setOnItemClickListener { baseQuickAdapter, view, positionadapter ->
            onTypeItemClick(holder, this, typeAdapter, item, baseQuickAdapter, view, positionadapter)
        }
    }

    companion object {
        @JvmStatic
        fun onTypeItemClick(holder: BaseViewHolder, adapter: RankTypeAdapter, typeAdapter: ScreenAdapter, item: RankBean,
                            baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, positionadapter: Int) {
            // A click in any other row updates only its nested adapter and is not remembered in
            // typeSelect.
            if (holder.layoutPosition == 0){
                adapter.typeSelect = positionadapter
            }
            typeAdapter.setDefSelect(positionadapter)
            // positionadapter comes from the nested adapter, so it indexes directly into this
            // row's mTypeDatas.
            adapter.itemListener.doPassActionListener(item.mTypeDatas[positionadapter], holder.layoutPosition, positionadapter, "type")
        }
    }
}
