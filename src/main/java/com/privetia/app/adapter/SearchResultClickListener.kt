/*
 * Item-click listener that forwards each click, with its captured selection holder and
 * SearchResultAdapter, to SearchResultAdapter.onAdItemClick.
 */
package com.privetia.app.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class SearchResultClickListener(
    val selectedRef: Ref.ObjectRef<*>,
    val mAdapter: SearchResultAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // adapter is the list that raised the click, while mAdapter is the one captured at
        // construction; both are passed on.
        SearchResultAdapter.onAdItemClick(selectedRef, mAdapter, adapter, view, position)
    }
}
