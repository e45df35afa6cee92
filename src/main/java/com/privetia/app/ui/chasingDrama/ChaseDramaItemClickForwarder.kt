/*
 * Turns a grid item click into a call to ChaseDramaActivity.dispatchAdsClick with the shared list
 * holder, activity, adapter, view and position, so the dispatcher can read whichever list the
 * holder has at click time.
 */
package com.privetia.app.ui.chasingDrama

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.privetia.app.model.AdsBean
import kotlin.jvm.internal.Ref

class ChaseDramaItemClickForwarder(
    val itemsRef: Ref.ObjectRef<List<AdsBean>>,
    val chaseDramaActivity: ChaseDramaActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        ChaseDramaActivity.dispatchAdsClick(itemsRef, chaseDramaActivity, adapter, view, index)
    }
}
