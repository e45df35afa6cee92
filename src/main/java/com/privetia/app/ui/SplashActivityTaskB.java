package com.privetia.app.ui;


/**
 * Runs SplashActivity2.startCheckUrl for the captured activity on whichever thread executes this
 * task.
 */
public final class SplashActivityTaskB implements Runnable {
    public final SplashActivity2 activity;

    public SplashActivityTaskB(SplashActivity2 splashActivity2) {
        this.activity = splashActivity2;
    }

    @Override
    public final void run() {
        SplashActivity2.startCheckUrl(this.activity);
    }
}
