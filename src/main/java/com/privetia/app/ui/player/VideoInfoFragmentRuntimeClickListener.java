/*
 * Routes each click to VideoInfoFragment.dispatchShareClick together with the fragment captured at
 * construction and the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class VideoInfoFragmentRuntimeClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public VideoInfoFragmentRuntimeClickListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoInfoFragment.dispatchShareClick(this.fragment, view);
    }
}
