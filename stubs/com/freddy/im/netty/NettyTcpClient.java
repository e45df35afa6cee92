// Stand-in for the IM client library (com.freddy.im): the TCP client. It speaks the room protocol
// of src/main/proto/message.proto over a plain socket: every frame is one varint-length-delimited
// protobuf message, Input from the client and Output from the server. After connecting it sends
// the host's sign-in message, then hands each Output to the host (dispatchProtoMsg) and to the
// per-type callbacks. Messages sent while not connected are dropped, as the library does.
package com.freddy.im.netty;

import android.util.Log;

import com.freddy.im.UserInfo;
import com.freddy.im.interf.IMSClientInterface;
import com.freddy.im.listener.IMSConnectStatusCallback;
import com.freddy.im.listener.OnEventListener;
import com.freddy.im.listener.OnMessageListener;

import d.z.b.videol.MessageOuterClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NettyTcpClient implements IMSClientInterface {
    private static final String TAG = "NettyTcpClient";
    private static final int DEFAULT_CONNECT_TIMEOUT = 10_000;
    private static final NettyTcpClient INSTANCE = new NettyTcpClient();

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private String host;
    private int port;
    private UserInfo userInfo;
    private OnEventListener eventListener;
    private IMSConnectStatusCallback connectStatusCallback;
    private OnMessageListener messageListener;
    private int appStatus;
    private Socket socket;
    private OutputStream out;
    private boolean connected;

    public static NettyTcpClient getInstance() {
        return INSTANCE;
    }

    /** The identity given to init(); null before the first init(). */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public synchronized void init(String host, int port, UserInfo userInfo, OnEventListener eventListener,
                                  IMSConnectStatusCallback connectStatusCallback, OnMessageListener messageListener) {
        close();
        this.host = host;
        this.port = port;
        this.userInfo = userInfo;
        this.eventListener = eventListener;
        this.connectStatusCallback = connectStatusCallback;
        this.messageListener = messageListener;
        Socket s = new Socket();
        socket = s;
        Thread reader = new Thread(() -> run(s, eventListener, connectStatusCallback, messageListener), TAG);
        reader.setDaemon(true);
        reader.start();
    }

    private void run(Socket s, OnEventListener events, IMSConnectStatusCallback status, OnMessageListener messages) {
        if (status != null) {
            status.onConnecting();
        }
        InputStream in;
        try {
            int timeout = events != null && events.getConnectTimeout() > 0 ? events.getConnectTimeout() : DEFAULT_CONNECT_TIMEOUT;
            s.connect(new InetSocketAddress(host, port), timeout);
            in = s.getInputStream();
            synchronized (this) {
                if (socket != s) {
                    s.close();
                    return;
                }
                out = s.getOutputStream();
                connected = true;
            }
        } catch (IOException e) {
            Log.d(TAG, "cannot connect to " + host + ":" + port + ": " + e);
            if (status != null) {
                status.onConnectFailed();
            }
            return;
        }
        if (status != null) {
            status.onConnected();
        }
        MessageOuterClass.Input signIn = events == null ? null : events.getSignInputMsg();
        if (signIn != null) {
            sendMsg(signIn);
        }
        try {
            MessageOuterClass.Output output;
            while ((output = MessageOuterClass.Output.parseDelimitedFrom(in)) != null) {
                if (events != null) {
                    events.dispatchProtoMsg(output);
                }
                if (messages != null) {
                    deliver(output, messages);
                }
            }
        } catch (IOException e) {
            Log.d(TAG, "connection to " + host + ":" + port + " ended: " + e);
        }
        synchronized (this) {
            if (socket == s) {
                connected = false;
            }
        }
    }

    private static void deliver(MessageOuterClass.Output output, OnMessageListener messages) throws IOException {
        switch (output.getType()) {
            case PT_SIGN_IN:
                messages.onSiginReceived(MessageOuterClass.SignInOutput.parseFrom(output.getData()));
                break;
            case PT_SUBSCRIBE_ROOM:
                if (output.getCode() == 1) {
                    messages.onSubscribeReceived(MessageOuterClass.SubscribeRoomOutput.parseFrom(output.getData()));
                } else {
                    messages.onSubscribeFailed(output.getCode());
                }
                break;
            case PT_SYNC:
                messages.onSyncMessageReceived(MessageOuterClass.SyncOutput.parseFrom(output.getData()));
                break;
            case PT_MESSAGE:
                messages.onMessageReceived(MessageOuterClass.MessageOutput.parseFrom(output.getData()));
                break;
            case PT_HEARTBEAT:
                messages.onHeartBeatReceived(MessageOuterClass.HeartBeatOutput.parseFrom(output.getData()));
                break;
            default:
                break;
        }
    }

    @Override
    public synchronized void sendMsg(MessageOuterClass.Input msg) {
        if (!connected || msg == null) {
            Log.d(TAG, "not connected to " + host + ":" + port + ", message dropped");
            return;
        }
        OutputStream target = out;
        writer.execute(() -> {
            try {
                synchronized (target) {
                    msg.writeDelimitedTo(target);
                    target.flush();
                }
            } catch (IOException e) {
                Log.d(TAG, "send failed: " + e);
            }
        });
    }

    @Override
    public synchronized void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    @Override
    public synchronized void close() {
        connected = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
        out = null;
        eventListener = null;
        connectStatusCallback = null;
        messageListener = null;
    }
}
