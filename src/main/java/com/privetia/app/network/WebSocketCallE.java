/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onMessage.
 */
package com.privetia.app.network;


public final class WebSocketCallE implements Runnable {
    public final String message;

    public WebSocketCallE(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onMessage(message);
    }
}
