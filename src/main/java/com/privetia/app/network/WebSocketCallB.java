/*
 * Runnable that captures one message string and, when run, passes it to
 * WebSocketManager.onReconnected.
 */
package com.privetia.app.network;


public final class WebSocketCallB implements Runnable {
    public final String message;

    public WebSocketCallB(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onReconnected(message);
    }
}
