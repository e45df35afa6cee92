/*
 * Binds a recommendation block: a title, a background image, and a vertical nested list of its
 * videos drawn by HomeRecommendItemAdapter. Taps in the nested list go through the companion's
 * onItemClick. That method looks up the tapped video in the block's own list and opens
 * VideoPlayResourceListActivity for it.
 */
package com.privetia.app.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylatro.library.util.image.GlideUtil
import com.privetia.app.R
import com.privetia.app.model.HomeRecommendBean
import com.privetia.app.ui.player.VideoPlayResourceListActivity

class HomeRecommendTopAdapter(data: List<HomeRecommendBean>)
    : BaseQuickAdapter<HomeRecommendBean, BaseViewHolder>(R.layout.adapter_home_recommend_top, data as MutableList<HomeRecommendBean>) {

    override fun convert(holder: BaseViewHolder, item: HomeRecommendBean) {
        holder.setText(R.id.titleTv, item.name)
        val img = holder.getView<ImageView>(R.id.bgImg)
        GlideUtil.loadOval(context, img, item.bgpic, 6)
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous block's videos or click handler.
        val itemAdapter = HomeRecommendItemAdapter(item.list)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = itemAdapter
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, item, adapter, view, position)
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(topAdapter: HomeRecommendTopAdapter, item: HomeRecommendBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The position comes from the inner adapter, which shows item.list. Tapping the third
            // row (position 2) therefore opens item.list[2].vodId.
            VideoPlayResourceListActivity.startActivity(topAdapter.context, item.list[position].vodId, "")
        }
    }

}
