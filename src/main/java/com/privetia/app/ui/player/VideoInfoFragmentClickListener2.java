/*
 * Forwards each click to VideoInfoFragment.dispatchPointLineClick with the fragment captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoInfoFragmentClickListener2 implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentClickListener2(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.dispatchPointLineClick(this.fragment, view);
    }
}
