/*
 * Captures a SocialPostLoadMoreAdapter, a view holder and a Post, then forwards them in that order
 * with the clicked view to SocialPostLoadMoreAdapter.onPostCardClicked. It targets
 * SocialPostLoadMoreAdapter, not the clone adapter several sibling listeners use.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.social.Post;

public final class SocialPostHolderPostClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreAdapter adapter;
    public final BaseViewHolder holder;
    public final Post post;

    public SocialPostHolderPostClickListener(SocialPostLoadMoreAdapter socialPostLoadMoreAdapter, BaseViewHolder baseViewHolder, Post post) {
        this.adapter = socialPostLoadMoreAdapter;
        this.holder = baseViewHolder;
        this.post = post;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreAdapter.onPostCardClicked(this.adapter, this.holder, this.post, view);
    }
}
