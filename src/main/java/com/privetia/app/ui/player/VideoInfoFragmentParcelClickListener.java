/*
 * Passes every click to VideoInfoFragment.dispatchInfoClick with the fragment stored at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoInfoFragmentParcelClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentParcelClickListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.dispatchInfoClick(this.fragment, view);
    }
}
