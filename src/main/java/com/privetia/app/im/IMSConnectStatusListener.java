package com.privetia.app.im;

import com.freddy.im.listener.IMSConnectStatusCallback;

/**
 * Connection status callbacks from the IM library; none of the three events changes any state
 * here.
 */
public class IMSConnectStatusListener implements IMSConnectStatusCallback {
    public IMSConnectStatusListener() {
        Thread.currentThread();
    }

    @Override
    public void onConnected() {
        Thread.currentThread();
    }

    @Override
    public void onConnectFailed() {
        Thread.currentThread();
    }

    @Override
    public void onConnecting() {
        Thread.currentThread();
    }
}
