/*
 * Click listener fixed at construction to one activity and one index. Each click passes both, plus
 * the clicked view, to VideoPlayerActivity3$updatePlayList$4.selectPage, so every page needs its
 * own instance.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class Player3PlaylistClickListener implements View.OnClickListener {
    public final VideoPlayerActivity3 activity;
    public final int index;

    public Player3PlaylistClickListener(VideoPlayerActivity3 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayerActivity3$updatePlayList$4.selectPage(this.activity, this.index, view);
    }
}
