/*
 * Click listener fixed at construction to one activity and one index. Every click passes both,
 * plus the clicked view, to VideoPlayerActivity4$updatePlayList$4.onPageTabClick, so each tab
 * needs its own instance.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class PlayList4ClickListener implements View.OnClickListener {
    public final VideoPlayerActivity4 activity;
    public final int index;

    public PlayList4ClickListener(VideoPlayerActivity4 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity4$updatePlayList$4.onPageTabClick(this.activity, this.index, view);
    }
}
