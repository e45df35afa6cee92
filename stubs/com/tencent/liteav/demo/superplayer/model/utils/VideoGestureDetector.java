// Stand-in for the LiteAV player kit (com.tencent.liteav.demo.superplayer.model.utils.VideoGestureDetector): turns a drag on the video into a seek (horizontal), a brightness change (left half) or a volume change (right half).
package com.tencent.liteav.demo.superplayer.model.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class VideoGestureDetector {
    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int VIDEO_PROGRESS = 3;
    /** A drag that has moved this far sideways (px) is a seek. */
    private static final int SEEK_SLOP = 20;

    private final AudioManager mAudioManager;
    private final Window mWindow;
    private final int mMaxVolume;
    private VideoGestureListener mVideoGestureListener;

    private int mScrollMode = NONE;
    private int mVideoWidth;
    private int mDownProgress;
    private int mOldVolume;
    private float mBrightness = 0.5f;

    public VideoGestureDetector(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = mAudioManager == null ? 0 : mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mWindow = context instanceof Activity ? ((Activity) context).getWindow() : null;
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mVideoGestureListener = listener;
    }

    /** Starts a new drag over a video {@code videoWidth} px wide, from play position {@code videoProgress}. */
    public void reset(int videoWidth, int videoProgress) {
        mScrollMode = NONE;
        mVideoWidth = videoWidth;
        mDownProgress = videoProgress;
        mOldVolume = mAudioManager == null ? 0 : mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (mWindow != null) {
            float current = mWindow.getAttributes().screenBrightness;
            mBrightness = current < 0 ? 0.5f : current;
        }
    }

    /** Feeds one move of the drag; {@code height} is the height the full volume or brightness range spans. */
    public void check(int height, MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        switch (mScrollMode) {
            case NONE:
                if (Math.abs(downEvent.getX() - moveEvent.getX()) > SEEK_SLOP) {
                    mScrollMode = VIDEO_PROGRESS;
                } else {
                    mScrollMode = downEvent.getX() < mVideoWidth / 2f ? BRIGHTNESS : VOLUME;
                }
                break;
            case VOLUME: {
                if (mAudioManager == null || mMaxVolume <= 0 || height <= 0) {
                    break;
                }
                float perStep = Math.max(1f, height / (float) mMaxVolume);
                int newVolume = (int) ((downEvent.getY() - moveEvent.getY()) / perStep + mOldVolume);
                newVolume = Math.max(0, Math.min(mMaxVolume, newVolume));
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onVolumeGesture(newVolume * 100f / mMaxVolume);
                }
                break;
            }
            case BRIGHTNESS: {
                if (height <= 0) {
                    break;
                }
                float newBrightness = mBrightness + (downEvent.getY() - moveEvent.getY()) / (height / 3f);
                newBrightness = Math.max(0.01f, Math.min(1f, newBrightness));
                if (mWindow != null) {
                    WindowManager.LayoutParams attributes = mWindow.getAttributes();
                    attributes.screenBrightness = newBrightness;
                    mWindow.setAttributes(attributes);
                }
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onBrightnessGesture(newBrightness);
                }
                break;
            }
            case VIDEO_PROGRESS: {
                float percent = mVideoWidth <= 0 ? 0 : (moveEvent.getX() - downEvent.getX()) / mVideoWidth;
                int progress = (int) (mDownProgress + percent * 100);
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onSeekGesture(progress, downEvent, moveEvent);
                }
                break;
            }
            default:
                break;
        }
    }

    public interface VideoGestureListener {
        void onBrightnessGesture(float newBrightness);

        void onVolumeGesture(float volumeProgress);

        void onSeekGesture(int seekProgress, MotionEvent downEvent, MotionEvent moveEvent);
    }
}
