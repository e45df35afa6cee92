// Stand-in for the IM client library (com.freddy.im): hands out the one client instance.
package com.freddy.im;

import com.freddy.im.interf.IMSClientInterface;
import com.freddy.im.netty.NettyTcpClient;

public class IMSClientFactory {
    public static IMSClientInterface getIMSClient() {
        return NettyTcpClient.getInstance();
    }
}
