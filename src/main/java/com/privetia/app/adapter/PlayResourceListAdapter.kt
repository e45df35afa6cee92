package com.privetia.app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.PlayResourceListBean

/**
 * The play sources of a title: name, episode count and tips, with the selected row highlighted.
 * With a pointType of 0 or 1, the rows of that source type are left out of view (the normal-line
 * list passes 1 to hide the points lines, the points-line list 0 to hide the normal ones); 2 and
 * -1 show every row. Callers use both the property (select) and the setSelect/getSelect calls.
 */
class PlayResourceListAdapter(
    mDatas: MutableList<PlayResourceListBean>,
    @get:JvmName("selectIndex") @set:JvmName("selectIndex")
    var select: Int = 0,
    private val pointType: Int = -1
) : BaseQuickAdapter<PlayResourceListBean, BaseViewHolder>(R.layout.adapter_player_resources, mDatas) {

    override fun convert(holder: BaseViewHolder, item: PlayResourceListBean) {
        val hidden = (pointType == 0 || pointType == 1) && item.type == pointType
        holder.itemView.visibility = if (hidden) View.GONE else View.VISIBLE
        holder.itemView.layoutParams = (holder.itemView.layoutParams ?: RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply { height = if (hidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT }
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_tips, item.tips ?: "")
        holder.setText(R.id.tv_count, "${item.total}个视频")
        holder.getView<View>(R.id.tvSelect).visibility =
            if (select == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.isSelected = select == holder.layoutPosition
    }

    fun setSelect(position: Int) {
        select = position
    }

    fun getSelect(): Int = select
}
