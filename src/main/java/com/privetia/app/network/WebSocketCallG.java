/*
 * Runnable that captures one message string and, when run, sends it through
 * WebSocketManager.sendText.
 */
package com.privetia.app.network;

public final class WebSocketCallG implements Runnable {
    public final String message;

    public WebSocketCallG(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.sendText(message);
    }
}
