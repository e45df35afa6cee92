package com.privetia.app.network;

import android.view.VelocityTracker;

/**
 * Hands its message to WebSocketManager.onClosed when run. The string is passed unchanged.
 */
public final class WebSocketCallC implements Runnable {
    public final String message;

    public WebSocketCallC(String str) {
        this.message = str;
        VelocityTracker.obtain();
    }

    @Override
    public final void run() {
        WebSocketManager.onClosed(message);
        VelocityTracker.obtain();
    }
}
