/*
 * Click listener that holds one ChaseDramaActivity and forwards every click, with the clicked
 * view, to the static ChaseDramaActivity.dispatchSchedule.
 */
package com.privetia.app.ui.chasingDrama;

import android.view.View;


public final class ChaseDramaSelectListener implements View.OnClickListener {
    public final ChaseDramaActivity activity;

    public ChaseDramaSelectListener(ChaseDramaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChaseDramaActivity.dispatchSchedule(activity, view);
    }
}
