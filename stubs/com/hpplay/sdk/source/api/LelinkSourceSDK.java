// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): the SDK entry point. There is no cast service or
// receiver here: binding reports false, no receiver is ever found or connected, so a connect attempt
// reports a disconnect with a failure code and any play request reports "receiver not online" to the
// player listener. Callbacks arrive on the main thread, as listeners may touch views.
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
        if (info != null && listener != null) {
            main.post(() -> listener.onDisconnect(info, CONNECT_ERROR_FAILED, 0));
        }
    }

    /** Nothing is ever connected, so there is nothing to disconnect. */
    public void disconnect(LelinkServiceInfo info) {
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        reportNoReceiver(info == null ? null : info.url);
    }

    public void playDrama(String id) {
        reportNoReceiver(null);
    }

    public void playNextDrama() {
        reportNoReceiver(null);
    }

    public void playPreDrama() {
        reportNoReceiver(null);
    }

    /** Nothing plays, so stop, pause, resume and seek have nothing to act on. */
    public void stopPlay() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(int position) {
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
