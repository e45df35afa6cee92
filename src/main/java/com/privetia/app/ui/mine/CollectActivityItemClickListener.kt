/*
 * Bridges a list adapter's item-click callback to CollectActivity.forwardAdClick, passing the
 * captured reference holder and activity along with the adapter, clicked view and position.
 */
package com.privetia.app.ui.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import kotlin.jvm.internal.Ref

class CollectActivityItemClickListener(val dataRef: Ref.ObjectRef<*>, val activity: CollectActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        CollectActivity.forwardAdClick(dataRef, activity, adapter, view, position)
    }
}
