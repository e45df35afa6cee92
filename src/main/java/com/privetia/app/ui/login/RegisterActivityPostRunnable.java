/*
 * Runnable whose run passes the held RegisterActivity to
 * RegisterActivity.forwardDelayedCaptchaRequest, taking no arguments.
 */
package com.privetia.app.ui.login;


public final class RegisterActivityPostRunnable implements Runnable {
    public final RegisterActivity activity;

    public RegisterActivityPostRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RegisterActivity.forwardDelayedCaptchaRequest(activity);
    }
}
