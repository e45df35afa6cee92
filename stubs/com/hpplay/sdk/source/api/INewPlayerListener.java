// Stand-in for the Lelink cast SDK (com.hpplay.sdk.source): playback callbacks from a receiver.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onStart(CastBean castBean);

    void onLoading(CastBean castBean);

    void onPause(CastBean castBean);

    void onStop(CastBean castBean);

    void onVolumeChanged(CastBean castBean, float percent);

    void onCompletion(CastBean castBean, int extra);

    void onError(CastBean castBean, int what, int extra);

    void onInfo(CastBean castBean, int what, int extra);

    void onInfo(CastBean castBean, int what, String extra);

    void onPositionUpdate(CastBean castBean, long duration, long position);

    void onSeekComplete(CastBean castBean, int position);
}
