/*
 * Binds a Post and its position to a SocialSaveLoadMoreAdapter, so a click calls onSaveMoreClicked
 * with those three values and the clicked view.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.social.Post;

public final class SocialSaveItemClickListener implements View.OnClickListener {
    public final SocialSaveLoadMoreAdapter adapter;
    public final Post post;
    public final int position;

    /**
     * The position is captured once here and is not recomputed when the click arrives.
     */
    public SocialSaveItemClickListener(SocialSaveLoadMoreAdapter socialSaveLoadMoreAdapter, Post post, int position) {
        this.adapter = socialSaveLoadMoreAdapter;
        this.post = post;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialSaveLoadMoreAdapter.onSaveMoreClicked(this.adapter, this.post, this.position, view);
    }
}
