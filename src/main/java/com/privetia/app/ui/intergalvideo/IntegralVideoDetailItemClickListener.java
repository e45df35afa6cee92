/*
 * Item-click hook for the video detail list: each tap passes its adapter, tapped view and
 * position, with the activity given at construction, to the static
 * IntegralVideoDetailActivity.onItemClick.
 */
package com.privetia.app.ui.intergalvideo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class IntegralVideoDetailItemClickListener implements OnItemClickListener {
    public final IntegralVideoDetailActivity activity;

    public IntegralVideoDetailItemClickListener(IntegralVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IntegralVideoDetailActivity.onItemClick(activity, adapter, view, position);
    }
}
