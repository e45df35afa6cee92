/*
 * Forwards each item click from the quick adapter, together with the held item reference and
 * fragment, to MoiveListFragment.dispatchAdItemClick.
 */
package com.privetia.app.ui.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class MoiveListItemClickListener(
    val itemRef: Ref.ObjectRef<*>,
    val fragment: MoiveListFragment
) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        MoiveListFragment.dispatchAdItemClick(itemRef, fragment, adapter, view, position)
    }
}
