/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onClosing.
 */
package com.privetia.app.network;


public final class WebSocketCallD implements Runnable {
    public final String message;

    public WebSocketCallD(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onClosing(message);
    }
}
