// Stand-in for the IM client library (com.freddy.im): the client interface.
package com.freddy.im.interf;

import com.freddy.im.UserInfo;
import com.freddy.im.listener.IMSConnectStatusCallback;
import com.freddy.im.listener.OnEventListener;
import com.freddy.im.listener.OnMessageListener;

import d.z.b.videol.MessageOuterClass;

public interface IMSClientInterface {
    void init(String host, int port, UserInfo userInfo, OnEventListener eventListener,
              IMSConnectStatusCallback connectStatusCallback, OnMessageListener messageListener);

    void sendMsg(MessageOuterClass.Input msg);

    void setAppStatus(int appStatus);

    void close();
}
