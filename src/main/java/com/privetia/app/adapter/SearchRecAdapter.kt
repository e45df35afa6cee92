/*
 * Binds each ranking group to a card that shows the group's title and a nested vertical list of
 * its entries, drawn by SearchRecItemAdapter. The OnTextClick passed in is handed to every nested
 * adapter, so a tap on an entry in any group reaches the same listener. Card backgrounds cycle
 * through three drawables by row position.
 */
package com.privetia.app.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.privetia.app.R
import com.privetia.app.model.SearchRankingBean

class SearchRecAdapter(
    mData: MutableList<SearchRankingBean>,
    var click:SearchRecItemAdapter.OnTextClick) : BaseQuickAdapter<SearchRankingBean, BaseViewHolder>(R.layout.adapter_search_rec_recyclerview, mData) {
    private lateinit var searchRecItemAdapter: SearchRecItemAdapter
    override fun convert(holder: BaseViewHolder, item: SearchRankingBean) {
        val llItem = holder.getView<LinearLayout>(R.id.llItem)
        holder.getView<TextView>(R.id.tvTitle).text = item.title

        // A new nested adapter is built on every bind from a copy of item.list, so the inner
        // adapter does not hold the bean's own list object.
        searchRecItemAdapter = SearchRecItemAdapter(item.list.toMutableList(), click)
        holder.getView<RecyclerView>(R.id.searchRec).apply {
            layoutManager = LinearLayoutManager(this@SearchRecAdapter.context, LinearLayoutManager.VERTICAL, false)
            adapter = searchRecItemAdapter
        }
        // Position modulo 3 picks the background: rows 0, 3 and 6 share the first drawable, rows 1
        // and 4 the second, and rows 2 and 5 the third.
        when (holder.layoutPosition % 3) {
            0 -> {
                llItem.setBackgroundResource(R.drawable.bg_search_rec)
            }
            1 -> {
                llItem.setBackgroundResource(R.drawable.bg_search_rec1)
            }
            2 -> {
                llItem.setBackgroundResource(R.drawable.bg_search_rec2)
            }
        }



    }
}
