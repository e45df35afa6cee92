/*
 * Runnable whose run method passes the held SplashScreenFragment to the static
 * SplashScreenFragment.showSplashAd method.
 */
package com.privetia.app.ui.splash;


public final class SplashStartupTask implements Runnable {
    public final SplashScreenFragment fragment;

    public SplashStartupTask(SplashScreenFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        SplashScreenFragment.showSplashAd(this.fragment);
    }
}
