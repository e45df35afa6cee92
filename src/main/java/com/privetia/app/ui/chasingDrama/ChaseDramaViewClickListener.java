/*
 * Click listener that holds one ChaseDramaActivity and forwards every click, along with the
 * clicked view, to the static ChaseDramaActivity.dispatchDownloads.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

public final class ChaseDramaViewClickListener implements View.OnClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaViewClickListener(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChaseDramaActivity.dispatchDownloads(activity, view);
    }
}
