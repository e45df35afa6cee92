// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): the SDK entry point. There is no cast cloud: binding
// reports false. The one receiver on this network is StandInReceiver (found by DLNACastManager.search()):
// connecting to it reports onConnect, and play, pause, resume, seek and stop act on its state and are
// reported to the player listener as the SDK does. Any other receiver is unreachable: connecting reports
// a disconnect with a failure code, and playing without a connection reports "receiver not online".
// Callbacks arrive on the main thread, as listeners may touch views.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.browse.api.IServiceInfoParseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LelinkSourceSDK {
    private static final int CONNECT_ERROR_FAILED = 212010;
    private static final int PUSH_ERROR_INIT = 210000;
    private static final int PUSH_ERROR_RECEIVER_OFFLINE = 210004;
    private static final int PARSE_FAILED = 0;
    private static final int CONNECT_INFO_DISCONNECT = 212000;
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DramaInfoBean> playList = new ArrayList<>();
    private IConnectListener connectListener;
    private INewPlayerListener playerListener;
    private IBindSdkListener bindSdkListener;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setNewPlayListener(INewPlayerListener listener) {
        playerListener = listener;
        return this;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        return this;
    }

    public void bindSdk() {
        IBindSdkListener listener = bindSdkListener;
        if (listener != null) {
            main.post(() -> listener.onBindCallback(false));
        }
    }

    public void stopBrowse() {
    }

    public void connect(LelinkServiceInfo info) {
        IConnectListener listener = connectListener;
        if (info == null) {
            return;
        }
        boolean reachable = StandInReceiver.is(info.getUid());
        if (reachable) {
            StandInReceiver.connected = true;
        }
        if (listener != null) {
            main.post(() -> {
                if (reachable) {
                    listener.onConnect(info, 0);
                } else {
                    listener.onDisconnect(info, CONNECT_ERROR_FAILED, 0);
                }
            });
        }
    }

    public void disconnect(LelinkServiceInfo info) {
        if (info == null || !StandInReceiver.is(info.getUid()) || !StandInReceiver.connected) {
            return;
        }
        StandInReceiver.connected = false;
        StandInReceiver.playing = false;
        IConnectListener listener = connectListener;
        if (listener != null) {
            main.post(() -> listener.onDisconnect(info, CONNECT_INFO_DISCONNECT, 0));
        }
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        String url = info == null ? null : info.url;
        if (url == null && info != null && info.playList != null && info.playList.length > 0) {
            url = info.playId;
        }
        play(url);
    }

    public void playDrama(String id) {
        play(id);
    }

    public void playNextDrama() {
        play(StandInReceiver.url);
    }

    public void playPreDrama() {
        play(StandInReceiver.url);
    }

    public void stopPlay() {
        if (StandInReceiver.url == null) {
            return;
        }
        CastBean bean = new CastBean(StandInReceiver.url);
        StandInReceiver.url = null;
        StandInReceiver.playing = false;
        StandInReceiver.position = 0;
        report(listener -> listener.onStop(bean));
    }

    public void pause() {
        if (StandInReceiver.url == null || !StandInReceiver.playing) {
            return;
        }
        StandInReceiver.playing = false;
        CastBean bean = new CastBean(StandInReceiver.url);
        report(listener -> listener.onPause(bean));
    }

    public void resume() {
        if (StandInReceiver.url == null || StandInReceiver.playing) {
            return;
        }
        StandInReceiver.playing = true;
        CastBean bean = new CastBean(StandInReceiver.url);
        report(listener -> listener.onStart(bean));
    }

    /** position in seconds, as the SDK takes it. */
    public void seekTo(int position) {
        if (StandInReceiver.url == null) {
            return;
        }
        StandInReceiver.position = position * 1000L;
        CastBean bean = new CastBean(StandInReceiver.url);
        report(listener -> listener.onSeekComplete(bean, position));
    }

    private void play(String url) {
        if (!StandInReceiver.connected) {
            reportNoReceiver(url);
            return;
        }
        StandInReceiver.url = url;
        StandInReceiver.playing = true;
        StandInReceiver.position = 0;
        CastBean bean = new CastBean(url);
        report(listener -> {
            listener.onLoading(bean);
            listener.onStart(bean);
        });
    }

    private void report(java.util.function.Consumer<INewPlayerListener> event) {
        INewPlayerListener listener = playerListener;
        if (listener != null) {
            main.post(() -> event.accept(listener));
        }
    }

    public void appendPlayList(DramaInfoBean[] list, int headDuration, int tailDuration, int mode) {
        if (list != null) {
            playList.addAll(Arrays.asList(list));
        }
    }

    public void clearPlayList() {
        playList.clear();
    }

    /** Codes are resolved by the cast cloud, which is not available: the result is a failure. */
    public void addPinCodeToLelinkServiceInfo(String pinCode, IServiceInfoParseListener listener) {
        if (listener != null) {
            main.post(() -> listener.onParseResult(PARSE_FAILED, null));
        }
    }

    public void addQRCodeToLelinkServiceInfo(String qrUrl, IServiceInfoParseListener listener) {
        if (listener != null) {
            main.post(() -> listener.onParseResult(PARSE_FAILED, null));
        }
    }

    private void reportNoReceiver(String url) {
        INewPlayerListener listener = playerListener;
        if (listener != null) {
            CastBean bean = new CastBean(url);
            main.post(() -> listener.onError(bean, PUSH_ERROR_INIT, PUSH_ERROR_RECEIVER_OFFLINE));
        }
    }
}
