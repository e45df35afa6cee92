/*
 * Turns a grid item click into a call to ChaseDramaActivity.dispatchDramaAdsClick with the shared
 * list holder, activity, adapter, view and position, and keeps no state beyond its two constructor
 * values.
 */
package com.privetia.app.ui.chasingDrama

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.privetia.app.model.AdsBean
import kotlin.jvm.internal.Ref

class ChaseDramaItemClickListener(
    val itemsRef: Ref.ObjectRef<List<AdsBean>>,
    val chaseDramaActivity: ChaseDramaActivity
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        ChaseDramaActivity.dispatchDramaAdsClick(itemsRef, chaseDramaActivity, adapter, view, index)
    }
}
