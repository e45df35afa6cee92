/*
 * Runnable that captures one message string and, when run, passes it to
 * WebSocketManager.onLoginResult.
 */
package com.privetia.app.network;


public final class WebSocketCallH implements Runnable {
    public final String message;

    public WebSocketCallH(String str) {
        this.message = str;
    }

    @Override
    public final void run() {
        WebSocketManager.onLoginResult(message);
    }
}
