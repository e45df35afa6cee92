/*
 * Click listener bound to one VideoInfoFragment. Each click calls VideoInfoFragment.onInfoClick
 * with that fragment and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoInfoClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoClickListener(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.onInfoClick(this.fragment, view);
    }
}
