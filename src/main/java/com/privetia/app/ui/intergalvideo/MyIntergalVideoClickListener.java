/*
 * Click handler that forwards the clicked view and the held activity to
 * MyIntergalVideoActivity.onNoLoginLayoutClick, keeping no state beyond that activity reference.
 */
package com.privetia.app.ui.intergalvideo;

import android.view.View;


public final class MyIntergalVideoClickListener implements View.OnClickListener {
    public final MyIntergalVideoActivity activity;

    public MyIntergalVideoClickListener(MyIntergalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        MyIntergalVideoActivity.onNoLoginLayoutClick(activity, it);
    }
}
