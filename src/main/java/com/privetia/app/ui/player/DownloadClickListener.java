/*
 * Forwards each click to VideoInfoFragment.dispatchDownloadClick, passing the fragment captured at
 * construction along with the clicked view.
 */
package com.privetia.app.ui.player;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final VideoInfoFragment fragment;

    public DownloadClickListener(VideoInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VideoInfoFragment.dispatchDownloadClick(this.fragment, v);
    }
}
