package com.privetia.app.network;

import android.os.Looper;

/**
 * Hands its message to WebSocketManager.onDisconnected when run. The string is passed unchanged.
 */
public final class WebSocketCallL implements Runnable {
    public final String message;

    public WebSocketCallL(String str) {
        this.message = str;
        Looper.getMainLooper();
    }

    @Override
    public final void run() {
        WebSocketManager.onDisconnected(message);
        Looper.getMainLooper();
    }
}
