/*
 * Runnable bound to one SplashActivity2 that calls SplashActivity2.loadData for it on whichever
 * thread runs this task.
 */
package com.privetia.app.ui;


public final class SplashActivityTask implements Runnable {
    public final SplashActivity2 activity;

    public SplashActivityTask(SplashActivity2 splashActivity2) {
        this.activity = splashActivity2;
    }

    @Override
    public final void run() {
        SplashActivity2.loadData(this.activity);
    }
}
