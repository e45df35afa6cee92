/*
 * Bridges BaseQuickAdapter item clicks to VideoPlayerLocalActivity3.onItemClickStatic, putting the
 * activity captured at construction in front of the adapter, item view and position.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public final class LocalPlayer3ItemClickListener implements OnItemClickListener {
    public final VideoPlayerLocalActivity3 activity;

    public LocalPlayer3ItemClickListener(VideoPlayerLocalActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Adapter, view and position pass through untouched, so the position is whatever the
        // adapter reported.
        VideoPlayerLocalActivity3.onItemClickStatic(this.activity, baseQuickAdapter, view, i);
    }
}
