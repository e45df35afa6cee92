/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onClosed.
 */
package com.privetia.app.network;


public final class WebSocketCallC implements Runnable {
    public final String message;

    public WebSocketCallC(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onClosed(message);
    }
}
