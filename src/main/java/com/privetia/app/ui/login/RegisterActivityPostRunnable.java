package com.privetia.app.ui.login;

import android.os.Looper;

/**
 * Posted task. When it runs, forwardDelayedCaptchaRequest gets the held activity, and nothing here
 * checks whether it has finished.
 */
public final class RegisterActivityPostRunnable implements Runnable {
    public final RegisterActivity activity;

    public RegisterActivityPostRunnable(RegisterActivity activity) {
        this.activity = activity;
        Looper.getMainLooper();
    }

    @Override
    public final void run() {
        RegisterActivity.forwardDelayedCaptchaRequest(activity);
        Looper.getMainLooper();
    }
}
