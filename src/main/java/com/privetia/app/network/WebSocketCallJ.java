package com.privetia.app.network;

import java.util.concurrent.Executors;

/**
 * Carries no state. Each run calls WebSocketManager.reconnect once.
 */
public final class WebSocketCallJ implements Runnable {
    public WebSocketCallJ() {
        Executors.defaultThreadFactory();
    }

    @Override
    public final void run() {
        WebSocketManager.reconnect();
        Executors.defaultThreadFactory();
    }
}
