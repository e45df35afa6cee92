/*
 * Wraps the Lelink casting SDK in process-wide static state so screens can connect to a receiver,
 * send it a URL or playlist, and control playback. init registers the connect, player and bind
 * listeners; once the SDK reports a connection, onConnect marks the session connected and starts
 * currentUrl on that device. Player callbacks update the playing and paused flags, pass events to
 * registered LeCastEventListeners through dispatchEvent, post RxBus main events and forward
 * positions to a single progress listener. startPosition, when set before playback, becomes a seek
 * once onStart fires and is then reset to 0.
 */
package com.privetia.app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.sylatro.library.rxbus.RxBus;
import com.sylatro.library.rxbus.RxEvent;
import com.sylatro.library.util.LogUtil;
import com.privetia.app.common.listener.LeCastEvent;
import com.privetia.app.common.listener.LeCastEventListener;
import com.privetia.app.model.PlayBackBean;
import com.privetia.app.model.PlayResourceItemBean;
import com.privetia.app.videolist.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LeCastManager {
    /**
     * Read by onError, which shows a toast only when this is non-null; init does not assign it.
     */
    static Context appContext;

    /**
     * Entry point for QrCodeParseListener; it forwards to onQrServiceInfo, whose body is empty, so
     * the parsed device is not stored anywhere.
     */
    public static void handleServiceInfo(int statusCode, LelinkServiceInfo lelinkServiceInfo) {
        onQrServiceInfo(statusCode, lelinkServiceInfo);
    }

    /**
     * Receives the SDK's long position and duration narrowed to int by onPositionUpdate, in
     * whatever units the SDK reports.
     */
    public interface OnProgressUpdateListener {
        void onProgressUpdate(int currentPosition, int duration);
    }


    /**
     * Set to true by onConnect and to false only by onDisconnect; playNewOne pushes a new URL to
     * the device only while this is true.
     */
    private static boolean connected;

    /**
     * Device used by playNewOne and exit; assigned by connectByScan, setServiceInfo and onConnect.
     */
    private static LelinkServiceInfo serviceInfo;
    private static List<PlayResourceItemBean> playResourceItemBeans;
    /**
     * URL that onConnect starts on the device; an empty value is sent as null.
     */
    private static String currentUrl;

    /**
     * Starts as "TV", is changed by callers through the setter, and onDisconnect resets it to "".
     */
    private static String currentDeviceName = "TV";
    private static int currentDeviceIndex;

    private static PlayBackBean last_playback;

    /**
     * One-shot flag: while it is true, the next playNewOne records the URL without restarting
     * playback, then clears the flag.
     */
    private static boolean fromFloating;

    static boolean playing;
    static boolean paused;

    /**
     * Consumed by onStart only when greater than zero and then reset to 0, so each value set here
     * causes at most one seek.
     */
    static int startPosition;

    public static void addEventListener(LeCastEventListener listener) {
        eventListeners.add(listener);
    }

    /**
     * Single slot, so setting a new listener replaces the old one; null turns off position
     * forwarding.
     */
    static OnProgressUpdateListener progressUpdateListener;

    public static List<PlayResourceItemBean> getPlayResourceItemBeans() {
        return playResourceItemBeans;
    }


    public static void removeEventListener(LeCastEventListener listener) {
        eventListeners.remove(listener);
    }

    public enum LeCastEventType {
        CONNECTED,
        DISCONNECTED,
        LOADING,
        PLAY_STARTED,
        PLAY_PAUSED,
        PLAY_STOPPED
    }

    /**
     * Only logs; the success flag passed in is ignored.
     */
    private static IBindSdkListener bindSdkListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean isSuccess) {
            Log.d("CAST LOGCAT", "onBindSuccess");
        }
    };

    /**
     * Receives the outcome of the SDK connect call made by connectByScan.
     */
    private static IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnect(LelinkServiceInfo info, int errorCode) {
            Log.d("CAST LOGCAT", "onConnect:" + currentUrl);

            // Example: with currentUrl empty, the request below is built with setUrl(null) and
            // this device, so it carries no URL.
            connected = true;
            serviceInfo = info;
            // 开始选集播放
            LelinkPlayerInfo niceInfo = new LelinkPlayerInfo();
            niceInfo.setType(102);
            String nextUrl;
            if (!TextUtils.isEmpty(currentUrl)) {
                nextUrl = currentUrl;
            } else {
                nextUrl = null;
            }
            niceInfo.setUrl(nextUrl);
            niceInfo.setLelinkServiceInfo(info);
            LelinkSourceSDK.getInstance().startPlayMedia(niceInfo);
        }

        @Override
        public void onDisconnect(LelinkServiceInfo info, int errorCode, int extra) {
            Log.d("CAST LOGCAT", "onDisconnect");
            // Clears the device name to "" rather than the initial "TV". Leaves paused,
            // serviceInfo and currentUrl unchanged. Listeners get the same stop event and RxBus
            // STOP_CAST as onStop.
            connected = false;
            currentDeviceName = "";
            playing = false;
            dispatchEvent(new LeCastEvent(LeCastEventType.PLAY_STOPPED, null));
            RxBus.getInstance().send(RxEvent.MainEvent.STOP_CAST, null);

            LogUtil.e(String.valueOf(info.isOnLine()));
            LogUtil.e(String.valueOf(info.isConnect()));
            Log.d("castCheckIdisconnect", "onDisConnect");
        }
    };

    /**
     * Maps SDK playback callbacks onto the static flags, listener events and RxBus messages.
     */
    private static INewPlayerListener newPlayerListener = new INewPlayerListener() {
        {
        }

        @Override
        public void onStart(CastBean castBean) {
            Log.d("CAST LOGCAT", "onStart");
            playing = true;
            paused = false;
            dispatchEvent(new LeCastEvent(LeCastEventType.PLAY_STARTED, null));
            Log.d("CAST LOGCAT", "send CAST_PLAY_STARTED:" + startPosition);
            // Seeking only after playback has started, then zeroing startPosition, stops a later
            // onStart, such as one following playNewOne, from seeking again.
            if (startPosition > 0) {
                seekTo(startPosition);
                startPosition = 0;
            }
        }

        @Override
        public void onLoading(CastBean castBean) {
            Log.d("CAST LOGCAT", "onLoading");
            // playing becomes true here, before onStart; this is the only place START_CAST is
            // sent.
            playing = true;
            dispatchEvent(new LeCastEvent(LeCastEventType.LOADING, null));
            RxBus.getInstance().send(RxEvent.MainEvent.START_CAST, null);
        }

        @Override
        public void onPause(CastBean castBean) {
            Log.d("CAST LOGCAT", "onPause");
            // Only the flag changes: no listener event or RxBus message is sent for a pause, and
            // playing stays true.
            paused = true;
        }

        @Override
        public void onStop(CastBean castBean) {
            Log.d("CAST LOGCAT", "onStop");
            playing = false;
            paused = false;

            // Posting to the main looper runs the floating-view hide on the UI thread, whatever
            // thread delivers this callback; the event and RxBus message below go out without
            // waiting for it.
            new Handler(Looper.getMainLooper()).post(new StopPlaybackTask());
            dispatchEvent(new LeCastEvent(LeCastEventType.PLAY_STOPPED, null));
            RxBus.getInstance().send(RxEvent.MainEvent.STOP_CAST, null);
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float v) {
        }

        @Override
        public void onCompletion(CastBean castBean, int extra) {
            Log.d("CAST LOGCAT", "onCompletion");
            // Clears the flags but only sends RxBus CAST_PLAY_COMPLETE. Event listeners get no
            // PLAY_STOPPED on completion.
            playing = false;
            paused = false;
            RxBus.getInstance().send(RxEvent.MainEvent.CAST_PLAY_COMPLETE, null);
            Log.d("CAST LOGCAT", "send CAST_PLAY_COMPLETE");
        }

        @Override
        public void onError(CastBean castBean, int what, int extra) {
            Log.d("CAST LOGCAT", "onError:" + what + ":" + extra);
            // paused is left unchanged here.
            playing = false;
            String msg = "投屏失败，请重试";
            // Example: extra 210004 or 210011 replaces the default message, while -2, 0 and any
            // other value keep the default.
            switch (extra) {
                case -2:
                case 0:
                    break;
                case 210004:
                    msg = "接收端不在线";
                    break;
                case 210011:
                    msg = "网络通讯异常";
                    break;
            }

            // When appContext is null the toast is skipped and the failure only reaches the log.
            if (appContext != null) {
                ToastUtils.show(appContext, msg);
            }
        }

        @Override
        public void onInfo(CastBean castBean, int what, int extra) {
            Log.d("CAST LOGCAT", "onInfo:" + extra);
        }

        @Override
        public void onInfo(CastBean castBean, int what, String extra) {
            Log.d("CAST LOGCAT", "onInfo:" + extra);
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long duration, long position) {
            Log.d("CAST LOGCAT", "duration:" + duration + ":" + position);
            if (progressUpdateListener != null) {
                // The long values are cast to int, so anything outside int range wraps.
                progressUpdateListener.onProgressUpdate((int) position, (int) duration);
            }
        }

        @Override
        public void onSeekComplete(CastBean castBean, int extra) {
            Log.d("CAST LOGCAT", "onSeekComplete");
        }
    };

    /**
     * Copy-on-write, so listeners may be added or removed from any thread while dispatchEvent
     * iterates a stable snapshot.
     */
    private static List<LeCastEventListener> eventListeners = new CopyOnWriteArrayList<>();


    /**
     * Appends to the SDK playlist with the three trailing arguments fixed at 0.
     */
    public static void appendList(DramaInfoBean[] dramaInfoBeans) {
        LelinkSourceSDK.getInstance().appendPlayList(dramaInfoBeans, 0, 0, 0);
    }

    public static void clearList() {
        LelinkSourceSDK.getInstance().clearPlayList();
    }

    /**
     * The device is stored before the connect call, so exit can disconnect it even if onConnect
     * never fires.
     */
    public static void connectByScan(LelinkServiceInfo info) {
        LeCastManager.serviceInfo = info;
        LelinkSourceSDK.getInstance().connect(info);
    }


    /**
     * Order: stop, disconnect the stored device, send EXIT_CAST, drop last_playback. connected is not
     * cleared here; only onDisconnect clears it.
     */
    public static void exit() {
        LeCastManager.playing = false;
        LelinkSourceSDK.getInstance().stopPlay();
        LelinkSourceSDK.getInstance().disconnect(serviceInfo);
        RxBus.getInstance().send(RxEvent.MainEvent.EXIT_CAST, null);
        last_playback = null;
    }

    public static int getCurrentDeviceIndex() {
        return currentDeviceIndex;
    }

    public static String getCurrentDeviceName() {
        return currentDeviceName;
    }

    public static String getCurrentUrl() {
        return currentUrl;
    }

    public static boolean getIsConnect() {
        return connected;
    }

    public static PlayBackBean getLast_playback() {
        return last_playback;
    }

    /**
     * The result arrives in onPinServiceInfo, whose body is empty, so it is discarded.
     */
    public static void getPin(String pinCode) {
        LelinkSourceSDK.getInstance().addPinCodeToLelinkServiceInfo(pinCode, LeCastManager::onPinServiceInfo);
    }

    private static void onPinServiceInfo(int errorCode, LelinkServiceInfo serviceInfo) {
    }


    /**
     * The parse result comes back asynchronously through QrCodeParseListener and then
     * handleServiceInfo.
     */
    public static void getQRCode(String url) {
        LelinkSourceSDK.getInstance().addQRCodeToLelinkServiceInfo(url, new QrCodeParseListener());
    }

    private static void onQrServiceInfo(int errorCode, LelinkServiceInfo serviceInfo) {
    }

    /**
     * Must run before connecting or playing, because the SDK reports connection and playback only
     * through the listeners registered here; bindSdk is called last, after all three are set.
     */
    public static void init(Context context) {
        Log.d("CAST LOGCAT", "onBind");
        LelinkSourceSDK.getInstance().setConnectListener(connectListener).
                setNewPlayListener(newPlayerListener).setBindSdkListener(bindSdkListener).
                setSdkInitInfo(context, "YOUR_APP_ID", "YOUR_APP_SECRET").bindSdk();
    }

    public static boolean isFromFloating() {
        return fromFloating;
    }


    public static boolean isPaused() {
        return paused;
    }

    public static boolean isPlaying() {
        return playing;
    }

    /**
     * Calls each listener in turn on the caller's thread; if one throws, the listeners after it
     * are not called.
     */
    static void dispatchEvent(LeCastEvent event) {
        for (LeCastEventListener listener : eventListeners) {
            listener.onEvent(event);
        }
    }

    public static void pause() {
        LelinkSourceSDK.getInstance().pause();
    }

    public static void playById(String link) {
        LelinkSourceSDK.getInstance().playDrama(link);
    }

    /**
     * Example: connected and fromFloating false stops the current media and starts link on
     * serviceInfo; connected and fromFloating true only records link and clears the flag; not
     * connected records link so a later onConnect plays it.
     */
    public static void playNewOne(String link) {
        currentUrl = link;

        Log.d("CAST LOGCAT", "playNewOne " + playing + ":" + connected + ":" + fromFloating);

        Log.d("CAST LOGCAT", "url " + link);


        if (connected && !fromFloating) {
            LelinkSourceSDK.getInstance().stopPlay();
            LelinkPlayerInfo niceInfo = new LelinkPlayerInfo();
            niceInfo.setType(102);
            niceInfo.setUrl(link);
            niceInfo.setLelinkServiceInfo(serviceInfo);
            LelinkSourceSDK.getInstance().startPlayMedia(niceInfo);
        }

        fromFloating = false;
    }

    public static void playNext() {
        LelinkSourceSDK.getInstance().playNextDrama();
    }

    public static void playPrev() {
        LelinkSourceSDK.getInstance().playPreDrama();
    }

    public static void resume() {
        LelinkSourceSDK.getInstance().resume();
    }

    /**
     * onStart passes startPosition here unchanged, so both use the SDK's position units.
     */
    public static void seekTo(int position) {
        Log.d("CAST LOGCAT", "LelinkSourceSDK.getInstance().seekTo(position):" + position);
        LelinkSourceSDK.getInstance().seekTo(position);
    }

    public static void setCurrentDeviceIndex(int x) {
        currentDeviceIndex = x;
    }

    public static void setCurrentDeviceName(String x) {
        currentDeviceName = x;
    }

    public static void setCurrentUrl(String currentUrl) {
        LeCastManager.currentUrl = currentUrl;
    }

    public static void setFromFloating(boolean fromFloating) {
        LeCastManager.fromFloating = fromFloating;
    }

    public static void setLast_playback(PlayBackBean last_playback) {
        LeCastManager.last_playback = last_playback;
    }

    /**
     * Starts a whole playlist at playId; unlike onConnect and playNewOne, no device is set on the
     * player info.
     */
    public static void setList(DramaInfoBean[] dramaInfoBeans, String playId) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        info.setPlayList(dramaInfoBeans, playId, 0, 0, 0);
        LelinkSourceSDK.getInstance().startPlayMedia(info);
    }

    public static void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
        progressUpdateListener = listener;
    }

    public static void setPaused(boolean paused) {
        LeCastManager.paused = paused;
    }

    public static void setPlayResourceItemBeans(List<PlayResourceItemBean> playResourceItemBeans) {
        LeCastManager.playResourceItemBeans = playResourceItemBeans;
    }

    public static void setPlaying(boolean playing) {
        LeCastManager.playing = playing;
    }

    public static void setServiceInfo(LelinkServiceInfo serviceInfo) {
        LeCastManager.serviceInfo = serviceInfo;
    }

    /**
     * Takes effect at the next onStart, and only if the value is greater than zero.
     */
    public static void setStartPosition(int startPosition) {
        LeCastManager.startPosition = startPosition;
    }

    /**
     * Unlike exit, this keeps the connection, the stored device and last_playback.
     */
    public static void stop() {
        LelinkSourceSDK.getInstance().stopPlay();
    }

}
