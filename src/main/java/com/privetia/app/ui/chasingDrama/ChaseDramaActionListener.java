/*
 * Click listener that holds one ChaseDramaActivity and forwards every click, with the clicked
 * view, to the static ChaseDramaActivity.dispatchCollect.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;

public final class ChaseDramaActionListener implements View.OnClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaActionListener(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChaseDramaActivity.dispatchCollect(activity, view);
    }
}
