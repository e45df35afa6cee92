/*
 * Each click goes to VideoInfoFragment.dispatchFeedbackClick along with the fragment captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;


public final class VideoInfoFragmentDataClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentDataClickListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.dispatchFeedbackClick(this.fragment, view);
    }
}
