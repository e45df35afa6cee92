/*
 * Captures a Post with one ImageView and one TextView and forwards them, with the adapter and the
 * clicked view, to SocialSaveLoadMoreAdapter.onLikeClicked.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetia.app.model.social.Post;


public final class SocialSaveTextClickListener implements View.OnClickListener {
    public final SocialSaveLoadMoreAdapter adapter;
    public final ImageView image;
    public final Post post;
    public final TextView textView;

    /**
     * The argument order post, image, text matches onLikeClicked. Unlike
     * SocialPostTextClickListener, no timestamp is captured.
     */
    public SocialSaveTextClickListener(SocialSaveLoadMoreAdapter socialSaveLoadMoreAdapter, Post post, ImageView imageView, TextView textView) {
        this.adapter = socialSaveLoadMoreAdapter;
        this.post = post;
        this.image = imageView;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialSaveLoadMoreAdapter.onLikeClicked(this.adapter, this.post, this.image, this.textView, view);
    }
}
