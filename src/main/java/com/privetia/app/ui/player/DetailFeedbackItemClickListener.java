/*
 * Item-click listener for a BaseQuickAdapter list. Each callback passes the adapter, the clicked
 * item view and its position i unchanged to DetailFeedbackActivity.forwardItemClick, together with
 * the captured activity.
 */
package com.privetia.app.ui.player;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class DetailFeedbackItemClickListener implements OnItemClickListener {
    public final DetailFeedbackActivity activity;

    public DetailFeedbackItemClickListener(DetailFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        DetailFeedbackActivity.forwardItemClick(this.activity, baseQuickAdapter, view, i);
    }
}
