package com.privetia.app.network;

import java.util.Locale;

/**
 * Hands its message to WebSocketManager.onConnected when run, passing the string unchanged.
 */
public final class WebSocketCallA implements Runnable {
    public final String message;

    public WebSocketCallA(String str) {
        this.message = str;
        Locale.getDefault();
    }

    @Override
    public final void run() {
        WebSocketManager.onConnected(message);
        Locale.getDefault();
    }
}
