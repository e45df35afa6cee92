package com.privetia.app.ui;

import android.os.SystemClock;

/**
 * Runs SplashActivity2.jumpToMain for the captured activity on whichever thread executes this
 * task.
 */
public final class SplashActivityTaskC implements Runnable {
    public final SplashActivity2 activity;

    public SplashActivityTaskC(SplashActivity2 splashActivity2) {
        this.activity = splashActivity2;
        SystemClock.elapsedRealtime();
    }

    @Override
    public final void run() {
        SplashActivity2.jumpToMain(this.activity);
        SystemClock.elapsedRealtime();
    }
}
