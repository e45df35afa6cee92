/*
 * View click listener bound to one SplashActivity2. Each click calls SplashActivity2.onAdClick
 * with that activity and the clicked view.
 */
package com.privetia.app.ui;

import android.view.View;

public final class SplashParcelClickListener implements View.OnClickListener {
    public final SplashActivity2 activity;

    public SplashParcelClickListener(SplashActivity2 splashActivity2) {
        this.activity = splashActivity2;
    }

    @Override
    public final void onClick(View v) {
        SplashActivity2.onAdClick(this.activity, v);
    }
}
