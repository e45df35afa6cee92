/*
 * Implements the IM connection status callbacks with empty bodies, so connected, failed and
 * connecting events are received and ignored.
 */
package com.privetia.app.im;

import com.freddy.im.listener.IMSConnectStatusCallback;

public class IMSConnectStatusListener implements IMSConnectStatusCallback {
    public IMSConnectStatusListener() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectFailed() {
    }

    @Override
    public void onConnecting() {
    }
}
