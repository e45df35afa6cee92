/*
 * Carries a Post, a long timestamp, an ImageView and a TextView for the clone adapter. It passes
 * them, with the clicked view, to SocialPostLoadMoreCloneAdapter.onLikeButtonClick.
 */
package com.privetia.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetia.app.model.social.Post;

public final class SocialPostTextClickListener implements View.OnClickListener {
    public final SocialPostLoadMoreCloneAdapter adapter;
    public final ImageView image;
    public final Post post;
    public final TextView textView;
    /**
     * Stored once at construction, so every click on this listener passes the same value, whenever
     * the click happens.
     */
    public final long timestamp;

    public SocialPostTextClickListener(SocialPostLoadMoreCloneAdapter socialPostLoadMoreCloneAdapter, Post post, long timestamp, ImageView imageView, TextView textView) {
        this.adapter = socialPostLoadMoreCloneAdapter;
        this.post = post;
        this.timestamp = timestamp;
        this.image = imageView;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SocialPostLoadMoreCloneAdapter.onLikeButtonClick(this.adapter, this.post, this.timestamp, this.image, this.textView, view);
    }
}
