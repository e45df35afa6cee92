/*
 * Sends a click to SocialPostLoadMoreAdapter.onFollowButtonClick with a boolean flag, the adapter,
 * a Post, a position and an ImageView, all frozen at construction.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.privetia.app.model.social.Post;


public final class SocialPostLikeClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreAdapter adapter;
    public final ImageView image;
    public final boolean liked;
    public final Post post;
    public final int position;

    /**
     * The boolean comes first, ahead of the adapter, and the handler takes the same leading flag.
     * Because the field is final, a changed flag value needs a new listener.
     */
    public SocialPostLikeClickListener(boolean liked, SocialPostLoadMoreAdapter socialPostLoadMoreAdapter, Post post, int position, ImageView imageView) {
        this.liked = liked;
        this.adapter = socialPostLoadMoreAdapter;
        this.post = post;
        this.position = position;
        this.image = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreAdapter.onFollowButtonClick(this.liked, this.adapter, this.post, this.position, this.image, view);
    }
}
