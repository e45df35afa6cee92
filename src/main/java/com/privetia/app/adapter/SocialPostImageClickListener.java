/*
 * Forwards a click to SocialPostLoadMoreCloneAdapter.onFollowButtonClick with the adapter, a Post,
 * its position and an ImageView, all captured at construction.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.privetia.app.model.social.Post;


public final class SocialPostImageClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreCloneAdapter adapter;
    public final ImageView image;
    public final int position;
    public final Post post;

    /**
     * The constructor takes post, position and image in that order, and onClick forwards them the
     * same way. The position is a snapshot and is not refreshed if the list changes later.
     */
    public SocialPostImageClickListener(SocialPostLoadMoreCloneAdapter socialPostLoadMoreCloneAdapter, Post post, int position, ImageView imageView) {
        this.adapter = socialPostLoadMoreCloneAdapter;
        this.post = post;
        this.position = position;
        this.image = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreCloneAdapter.onFollowButtonClick(this.adapter, this.post, this.position, this.image, view);
    }
}
