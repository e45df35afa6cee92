/*
 * Runnable that captures one message string and, when run, passes it to
 * WebSocketManager.onConnected.
 */
package com.privetia.app.network;


public final class WebSocketCallA implements Runnable {
    public final String message;

    public WebSocketCallA(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onConnected(message);
    }
}
