/*
 * Passes each click to CommentVideoAdapter.onItemClick with the adapter and VideoBean stored at
 * construction, so the handler knows which VideoBean to act on.
 */
package com.privetia.app.adapter;

import android.view.View;

import com.privetia.app.model.VideoBean;

public final class CommentVideoClickListener implements View.OnClickListener {
    public final CommentVideoAdapter adapter;
    public final VideoBean videoBean;

    public CommentVideoClickListener(CommentVideoAdapter adapter, VideoBean videoBean) {
        this.adapter = adapter;
        this.videoBean = videoBean;
    }

    @Override
    public final void onClick(View view) {
        CommentVideoAdapter.onItemClick(adapter, videoBean, view);
    }
}
