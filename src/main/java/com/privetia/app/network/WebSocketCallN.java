/*
 * Runnable that captures one message string and, when run, hands it to WebSocketManager.onNotice.
 */
package com.privetia.app.network;


public final class WebSocketCallN implements Runnable {
    public final String message;

    public WebSocketCallN(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onNotice(message);
    }
}
