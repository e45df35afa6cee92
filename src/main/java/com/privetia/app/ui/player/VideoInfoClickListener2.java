/*
 * Click listener that forwards each click and its view to
 * VideoInfoFragment.dispatchNormalLineClick for the fragment captured at construction.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoInfoClickListener2 implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoClickListener2(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.dispatchNormalLineClick(this.fragment, view);
    }
}
