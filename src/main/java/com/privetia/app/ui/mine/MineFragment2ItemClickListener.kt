/*
 * Bridges a list adapter's item-click callback to MineFragment2.onAdItemClick, passing the
 * captured reference holder and fragment along with the adapter, clicked view and position.
 */
package com.privetia.app.ui.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import kotlin.jvm.internal.Ref

class MineFragment2ItemClickListener(val dataRef: Ref.ObjectRef<*>, val fragment: MineFragment2) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        MineFragment2.onAdItemClick(dataRef, fragment, adapter, view, position)
    }
}
