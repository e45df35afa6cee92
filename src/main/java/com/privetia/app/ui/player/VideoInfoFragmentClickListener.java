/*
 * Forwards a view click to VideoInfoFragment.onViewClick with the fragment captured at
 * construction. Unlike the binding variant, no binding is carried.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoInfoFragmentClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentClickListener(VideoInfoFragment videoInfoFragment) {
        this.fragment = videoInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.onViewClick(this.fragment, view);
    }
}
