package com.privetia.app.network;

import java.util.Collections;

/**
 * Hands its message to WebSocketManager.onClosing when run. The string is passed unchanged.
 */
public final class WebSocketCallD implements Runnable {
    public final String message;

    public WebSocketCallD(String str) {
        this.message = str;
        Collections.emptySet();
    }

    @Override
    public final void run() {
        WebSocketManager.onClosing(message);
        Collections.emptySet();
    }
}
