package com.privetia.app.ui.splash;

import java.util.concurrent.Executors;

/**
 * Runnable that calls SplashScreenFragment.showSplashAd for the captured fragment on whichever
 * thread runs it.
 */
public final class SplashStartupTask implements Runnable {
    public final SplashScreenFragment fragment;

    public SplashStartupTask(SplashScreenFragment fragment) {
        super();
        this.fragment = fragment;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void run() {
        SplashScreenFragment.showSplashAd(this.fragment);
        Executors.defaultThreadFactory();
    }
}
