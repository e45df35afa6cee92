/*
 * Click listener bound to one VideoInfoFragment. Each click forwards that fragment and the clicked
 * view to VideoInfoFragment.onSecondClick.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoInfoFragmentSecondClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentSecondClickListener(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.onSecondClick(this.fragment, view);
    }
}
