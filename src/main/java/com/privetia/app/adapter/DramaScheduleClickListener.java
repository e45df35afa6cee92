/*
 * Forwards a click to the static DramaScheduleAdapter.onAdClick with the adapter it was built with
 * and the clicked view.
 */
package com.privetia.app.adapter;

import android.view.View;

public final class DramaScheduleClickListener implements View.OnClickListener {
    public final DramaScheduleAdapter adapter;

    public DramaScheduleClickListener(DramaScheduleAdapter dramaScheduleAdapter) {
        this.adapter = dramaScheduleAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DramaScheduleAdapter.onAdClick(this.adapter, view);
    }
}
