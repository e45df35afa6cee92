package com.privetia.app.dkplayer.widget.controller;

import android.view.View;

import com.privetia.app.R;

/**
 * Posted 700 ms after a load or buffering state begins: if it is still pending then, the loading
 * spinner shows (states 2/3/4/-1/7 remove it before it runs).
 */
public class HideTaskRunnable implements Runnable {
    private final StandardVideoController controller;

    public HideTaskRunnable(StandardVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        View loading = controller.findViewById(R.id.def_loading);
        if (loading != null) loading.setVisibility(View.VISIBLE);
    }
}
