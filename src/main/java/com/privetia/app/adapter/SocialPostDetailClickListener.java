/*
 * Holds a view holder and a Post but no adapter instance. On click it calls the static
 * SocialPostLoadMoreCloneAdapter.onHolderClick with both and the clicked view, holder first.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.social.Post;


public final class SocialPostDetailClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Post post;

    public SocialPostDetailClickListener(BaseViewHolder baseViewHolder, Post post) {
        this.holder = baseViewHolder;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreCloneAdapter.onHolderClick(this.holder, this.post, view);
    }
}
