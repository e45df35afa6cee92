/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onFailure.
 */
package com.privetia.app.network;


public final class WebSocketCallF implements Runnable {
    public final String message;

    public WebSocketCallF(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onFailure(message);
    }
}
