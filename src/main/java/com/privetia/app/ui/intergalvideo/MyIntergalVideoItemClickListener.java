/*
 * Item-click hook for a BaseQuickAdapter list: each tap passes the adapter, the tapped view and
 * its adapter position, plus the activity given at construction, to the static
 * MyIntergalVideoActivity.onItemClick.
 */
package com.privetia.app.ui.intergalvideo;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MyIntergalVideoItemClickListener implements OnItemClickListener {
    public final MyIntergalVideoActivity activity;

    public MyIntergalVideoItemClickListener(MyIntergalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyIntergalVideoActivity.onItemClick(activity, adapter, view, position);
    }
}
