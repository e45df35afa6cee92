/*
 * Bridges BaseQuickAdapter item clicks to VideoInfoFragment.dispatchSelectSeveralClick. It passes
 * the fragment bound at construction, then the adapter, the clicked item view and the position,
 * all unchanged.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class VideoInfoFragmentItemClickListener implements OnItemClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentItemClickListener(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        VideoInfoFragment.dispatchSelectSeveralClick(this.fragment, baseQuickAdapter, view, i);
    }
}
