/*
 * Adapts the list library's item-click callback for a VideoInfoFragment list by passing the shared
 * items reference, fragment, adapter, clicked view and position to
 * VideoInfoFragment.dispatchAdsClick.
 */
package com.privetia.app.ui.player

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlin.jvm.internal.Ref

class VideoInfoPosterClickListener(
    val itemsRef: Ref.ObjectRef<*>,
    val fragment: VideoInfoFragment
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        VideoInfoFragment.dispatchAdsClick(
            itemsRef, fragment, adapter, view, position
        )
    }
}
