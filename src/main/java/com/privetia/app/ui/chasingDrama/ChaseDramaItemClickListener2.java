/*
 * Item-click listener for a BaseQuickAdapter list tied to one ChaseDramaActivity. Each tap is
 * passed, with the adapter, view and position, to
 * ChaseDramaActivity$collectAdapter$2.handleCollectItemClick, so that static method alone decides
 * what the tap does.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ChaseDramaItemClickListener2 implements OnItemClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaItemClickListener2(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChaseDramaActivity$collectAdapter$2.handleCollectItemClick(activity, adapter, view, position);
    }
}
