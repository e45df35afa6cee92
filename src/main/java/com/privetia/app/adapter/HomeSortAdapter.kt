/*
 * Binds a category section with three parts: its name, a "more" link that opens
 * SortListMoreActivity for that category, and a horizontal strip of the category's videos drawn by
 * HomeRecommendSortAdapter. Each bind builds new inner objects, so a recycled section shows only
 * its own videos.
 */
package com.privetia.app.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.RecommendItemBean
import com.privetia.app.ui.home.SortListMoreActivity

class HomeSortAdapter (data: List<RecommendItemBean>)
    : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(R.layout.adapter_home_sort, data as MutableList<RecommendItemBean>) {

    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        holder.setText(R.id.titleTv, item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycleView)
        val moreTv = holder.getView<TextView>(R.id.moreTv)
        moreTv.setOnClickListener {
            // The first video's poster, or "" when item.list is empty, is passed along with the
            // category id and name.
            SortListMoreActivity.startActivity(context, item.id, item.name, item.list.firstOrNull()?.vodPic ?: "")
        }
        // The strip is given item.list itself, so it shows exactly the videos the section was
        // built from. Each poster in the strip opens its own video.
        val sortAdapter = HomeRecommendSortAdapter(item.list)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = sortAdapter
    }
}
