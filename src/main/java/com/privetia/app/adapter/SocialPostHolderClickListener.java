/*
 * Pairs a SocialPostLoadMoreCloneAdapter with one view holder, so a click calls
 * onMediaContentClick with both and the clicked view. No Post is captured, so the handler receives
 * only the adapter, holder and view.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class SocialPostHolderClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreCloneAdapter adapter;
    public final BaseViewHolder holder;

    public SocialPostHolderClickListener(SocialPostLoadMoreCloneAdapter socialPostLoadMoreCloneAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = socialPostLoadMoreCloneAdapter;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreCloneAdapter.onMediaContentClick(this.adapter, this.holder, view);
    }
}
