/*
 * Click listener that fixes an activity and an item position when it is built. Each click then
 * calls ExoDownListActivity.onTitleClick with that same stored position and the clicked view.
 */
package com.privetia.app.ui.exodownload;

import android.view.View;


public final class ExoDownListInitDataClickListener implements View.OnClickListener {
    public final ExoDownListActivity activity;
    public final int position;

    public ExoDownListInitDataClickListener(ExoDownListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ExoDownListActivity.onTitleClick(activity, position, v);
    }
}
