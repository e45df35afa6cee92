// Stand-in for the IM client library (com.freddy.im): connection status callbacks.
package com.freddy.im.listener;

public interface IMSConnectStatusCallback {
    void onConnecting();

    void onConnected();

    void onConnectFailed();
}
