/*
 * Click listener bound to one VideoInfoFragment. Each click forwards that fragment and the clicked
 * view to VideoInfoFragment.onTimeClick.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoInfoFragmentTimeClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentTimeClickListener(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.onTimeClick(this.fragment, view);
    }
}
