package com.privetia.app.ui;

import android.view.VelocityTracker;

/**
 * Carries no state. Each run calls the static MainActivity2.resetExitFlag.
 */
public final class MainActivityTaskA implements Runnable {
    public MainActivityTaskA() {
        VelocityTracker.obtain();
    }

    @Override
    public final void run() {
        MainActivity2.resetExitFlag();
        VelocityTracker.obtain();
    }
}
