/*
 * Runnable that captures one message string and, when run, passes it to
 * WebSocketManager.onDisconnected.
 */
package com.privetia.app.network;


public final class WebSocketCallL implements Runnable {
    public final String message;

    public WebSocketCallL(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onDisconnected(message);
    }
}
