package com.privetia.app.network;

import android.os.SystemClock;

/**
 * Hands its message to WebSocketManager.onLoginResult when run. The string is passed unchanged.
 */
public final class WebSocketCallH implements Runnable {
    public final String message;

    public WebSocketCallH(String str) {
        this.message = str;
        SystemClock.elapsedRealtime();
    }

    @Override
    public final void run() {
        WebSocketManager.onLoginResult(message);
        SystemClock.elapsedRealtime();
    }
}
