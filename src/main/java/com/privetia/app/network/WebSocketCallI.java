/*
 * Runnable that captures one message string and, when run, passes it to
 * WebSocketManager.onHeartbeat.
 */
package com.privetia.app.network;

public final class WebSocketCallI implements Runnable {
    public final String message;

    public WebSocketCallI(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onHeartbeat(message);
    }
}
