/*
 * Acts as a control component of the player. The controller calls attach to hand over its wrapper,
 * then feeds it play-state changes and progress ticks. These become the visibility of the play
 * button and thumbnail and the position of the bottom progress bar. Taps go to onClick, which uses
 * the same wrapper to toggle playback and reports the result to the optional OnPlayPauseListener.
 * Until attach runs, taps do nothing.
 */
package com.privetia.app.dkplayer.widget.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privetia.app.databinding.LayoutSocialControllerBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Control layer of a post's video (layout_social_controller): a tap plays or pauses and tells the
 * listener; the play button shows while not playing; the bottom bar shows the progress.
 */
public class SocialControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /** Told when a tap on the video starts or pauses it. */
    public interface OnPlayPauseListener {
        void onPlay();

        void pause();
    }

    private final LayoutSocialControllerBinding binding;
    private ControlWrapper mControlWrapper;
    private OnPlayPauseListener onPlayPauseListener;

    public SocialControlView(@NonNull Context context) {
        this(context, null);
    }

    public SocialControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates layout_social_controller directly into this FrameLayout with attachToParent
        // true, so its views become children here and are reached through binding.
        binding = LayoutSocialControllerBinding.inflate(LayoutInflater.from(context), this, true);
        // The whole layer is the tap target, so a tap anywhere on the video toggles playback.
        setOnClickListener(this);
    }

    public void setOnPlayPauseListener(OnPlayPauseListener onPlayPauseListener) {
        this.onPlayPauseListener = onPlayPauseListener;
    }

    @Override
    public void onClick(View v) {
        if (mControlWrapper == null) return;
        // The choice follows the player's current state, so a tap while idle or buffering counts
        // as not playing and calls start.
        if (mControlWrapper.isPlaying()) {
            mControlWrapper.pause();
            if (onPlayPauseListener != null) onPlayPauseListener.pause();
        } else {
            mControlWrapper.start();
            if (onPlayPauseListener != null) onPlayPauseListener.onPlay();
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Showing or hiding the controller does not touch this layer; its views change only through
     * play states and progress.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                binding.playBtn.setVisibility(GONE);
                binding.ivThumb.setVisibility(GONE);
                // Asks the controller to begin progress updates, which arrive through setProgress.
                if (mControlWrapper != null) mControlWrapper.startProgress();
                break;
            // Idle restores the initial look: thumbnail and play button visible, and the bar back
            // at zero.
            case VideoView.STATE_IDLE:
                binding.ivThumb.setVisibility(VISIBLE);
                binding.playBtn.setVisibility(VISIBLE);
                binding.bottomProgress.setProgress(0);
                break;
            // Paused or completed shows the play button again but keeps the last frame and the
            // progress. Other states, such as preparing or buffering, change nothing here.
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                binding.playBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // A duration of zero or less is skipped, so the bar never gets max 0. For example,
        // duration 60000 and position 15000 set max 60000 at 15000, a quarter full.
        if (duration > 0) {
            binding.bottomProgress.setMax(duration);
            binding.bottomProgress.setProgress(position);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
