/*
 * Adapts a BaseQuickAdapter item click to the fragment's static forwarding method, passing the
 * captured items reference and fragment along with each click's adapter, view and position.
 */
package com.privetia.app.ui.collection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class CollectionShortItemClickListener2 (val itemsRef: Ref.ObjectRef<*>,
                                         val fragment: CollectionShortFragment): OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        CollectionShortFragment.forwardAdItemClick(itemsRef, fragment, adapter, view, position)
    }
}
