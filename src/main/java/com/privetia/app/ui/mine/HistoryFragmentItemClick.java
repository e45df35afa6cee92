/*
 * Relays a BaseQuickAdapter item click to HistoryFragment.onHistoryItemClick with the fragment
 * captured at construction, passing the adapter, the clicked view and the position through
 * unchanged, so the handler receives exactly what the adapter reported.
 */
package com.privetia.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class HistoryFragmentItemClick implements OnItemClickListener {
    public final HistoryFragment fragment;

    public HistoryFragmentItemClick(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryFragment.onHistoryItemClick(fragment, adapter, view, position);
    }
}
