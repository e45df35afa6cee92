/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onError.
 */
package com.privetia.app.network;


public final class WebSocketCallM implements Runnable {
    public final String message;

    public WebSocketCallM(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onError(message);
    }
}
