package com.privetia.app.network;

import java.util.concurrent.Executors;

/**
 * Hands its message to WebSocketManager.onNotice when run. The string is passed unchanged.
 */
public final class WebSocketCallN implements Runnable {
    public final String message;

    public WebSocketCallN(String str) {
        this.message = str;
        Executors.defaultThreadFactory();
    }

    @Override
    public final void run() {
        WebSocketManager.onNotice(message);
        Executors.defaultThreadFactory();
    }
}
