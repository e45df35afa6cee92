/*
 * Runnable with no state that calls WebSocketManager.reconnect each time it runs.
 */
package com.privetia.app.network;


public final class WebSocketCallJ implements Runnable {
    public WebSocketCallJ() {
    }

    @Override
    public final void run() {
        WebSocketManager.reconnect();
    }
}
