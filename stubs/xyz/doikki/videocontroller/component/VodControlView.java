// Stand-in for the app's changed copy of DKPlayer's ui module (xyz.doikki.videocontroller): the
// bottom bar of on-demand playback, with play/pause, times and seek bar, speed, danmaku, the
// vertical-screen settings and full screen, a thin progress line while the bar is hidden, and a
// tips line above it.
package xyz.doikki.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.delegate.BottomViewClickListener;
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation;
import xyz.doikki.videocontroller.delegate.VerticalSettingCallback;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends ControlComponentView implements SeekBar.OnSeekBarChangeListener {

    /** The user moved playback to a new position (ms) with the seek bar. */
    public interface OnProgressChangeListener {
        void onProgressChanged(int position);
    }

    /** Playback paused or resumed from the play button, or stopped at its end. */
    public interface OnPlaybackStateChangeListener {
        void onPause();

        void onResume();

        void onStop();
    }

    private final LinearLayout mBottomContainer;
    private final ImageView mPlayButton;
    private final TextView mCurrTime;
    private final SeekBar mVideoProgress;
    private final TextView mTotalTime;
    private final TextView mSpeed;
    private final ImageView mDanmaku;
    private final ImageView mVerticalSetting;
    private final ImageView mFullScreen;
    private final ProgressBar mBottomProgress;
    private final TextView mTips;

    private boolean mIsDragging;
    private boolean mIsShowBottomProgress = true;
    private boolean mIsVerticalScreen;
    private boolean mIsPip;
    @Nullable
    private BottomViewClickListener mBottomViewClickListener;
    @Nullable
    private VerticalSettingCallback mVerticalSettingCallback;
    @Nullable
    private OnProgressChangeListener mProgressChangeListener;
    @Nullable
    private OnPlaybackStateChangeListener mPlaybackStateChangeListener;

    public VodControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setOrientation(LinearLayout.HORIZONTAL);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setBackgroundColor(0x66000000);
        mBottomContainer.setVisibility(GONE);

        mPlayButton = iconButton(R.id.iv_play, android.R.drawable.ic_media_play);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mBottomContainer.addView(mPlayButton, new LinearLayout.LayoutParams(dp(40), dp(40)));

        mCurrTime = whiteText(12);
        mBottomContainer.addView(mCurrTime);

        mVideoProgress = new SeekBar(context);
        mVideoProgress.setId(R.id.seekbar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mBottomContainer.addView(mVideoProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mTotalTime = whiteText(12);
        mBottomContainer.addView(mTotalTime);

        mSpeed = whiteText(13);
        mSpeed.setPadding(dp(8), 0, dp(8), 0);
        mSpeed.setText(speedLabel(1f));
        mSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomViewClickListener != null) {
                    mBottomViewClickListener.onBottomViewClick(v);
                }
            }
        });
        mBottomContainer.addView(mSpeed);

        mDanmaku = iconButton(View.generateViewId(), android.R.drawable.ic_menu_edit);
        mDanmaku.setVisibility(GONE);
        mDanmaku.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                if (mBottomViewClickListener != null) {
                    mBottomViewClickListener.onBottomViewClick(v);
                }
            }
        });
        mBottomContainer.addView(mDanmaku, new LinearLayout.LayoutParams(dp(40), dp(40)));

        mVerticalSetting = iconButton(View.generateViewId(), android.R.drawable.ic_menu_manage);
        mVerticalSetting.setVisibility(GONE);
        mVerticalSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVerticalSettingCallback != null) {
                    mVerticalSettingCallback.onVerticalSettingClick();
                }
            }
        });
        mBottomContainer.addView(mVerticalSetting, new LinearLayout.LayoutParams(dp(40), dp(40)));

        mFullScreen = iconButton(R.id.fullscreen, android.R.drawable.ic_menu_zoom);
        mFullScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        mBottomContainer.addView(mFullScreen, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mBottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgress.setId(R.id.bottom_progress);
        mBottomProgress.setVisibility(GONE);
        addView(mBottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        mTips = whiteText(13);
        mTips.setBackgroundColor(0x99000000);
        mTips.setPadding(dp(10), dp(4), dp(10), dp(4));
        mTips.setVisibility(GONE);
        LayoutParams tipsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        tipsParams.bottomMargin = dp(52);
        tipsParams.leftMargin = dp(12);
        addView(mTips, tipsParams);
    }

    public void setCallback(@Nullable BottomViewClickListener listener) {
        mBottomViewClickListener = listener;
    }

    public void setVerticalSettingCallback(@Nullable VerticalSettingCallback callback) {
        mVerticalSettingCallback = callback;
    }

    public void setOnProgressChangeListener(@Nullable OnProgressChangeListener listener) {
        mProgressChangeListener = listener;
    }

    public void setOnPlaybackStateChangeListener(@Nullable OnPlaybackStateChangeListener listener) {
        mPlaybackStateChangeListener = listener;
    }

    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
        if (!isShow) {
            mBottomProgress.setVisibility(GONE);
        }
    }

    public boolean getIsVerticalScreen() {
        return mIsVerticalScreen;
    }

    /** Shows the current speed; a speed the user chose (not the first, restored one) is marked. */
    public void setSpeedText(Float speed, Boolean isFirst) {
        mSpeed.setText(speedLabel(speed));
        mSpeed.setSelected(!isFirst && speed != 1f);
    }

    /** Shows the tips line for a load or a preview; STOP clears it. */
    public void handleProgressTip(PlayLoadingAnimation animation, String msg, String type, Integer retryCount) {
        if (animation == PlayLoadingAnimation.STOP || msg == null || msg.isEmpty()) {
            mTips.setVisibility(GONE);
            return;
        }
        String text = retryCount != null && retryCount > 0 ? msg + " (" + retryCount + ")" : msg;
        mTips.setText(text);
        mTips.setTag(type);
        mTips.setVisibility(VISIBLE);
        mTips.bringToFront();
    }

    public boolean getTipsVisibility() {
        return mTips.getVisibility() == VISIBLE;
    }

    public void showHideTips(Boolean show) {
        mTips.setVisibility(show ? VISIBLE : GONE);
    }

    public void setDanmakuControl() {
        mDanmaku.setVisibility(VISIBLE);
    }

    /** Landscape full screen, turning the activity when there is one. */
    public void startFullScreen() {
        mIsVerticalScreen = false;
        mVerticalSetting.setVisibility(GONE);
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (!mControlWrapper.isFullScreen()) {
            mControlWrapper.startFullScreen();
        }
    }

    /** Full screen that stays in portrait, for vertical videos, with its own settings button. */
    public void switchVerticalFullScreen() {
        mIsVerticalScreen = true;
        mVerticalSetting.setVisibility(VISIBLE);
        if (!mControlWrapper.isFullScreen()) {
            mControlWrapper.startFullScreen();
        }
    }

    public void hideFullScreenButton() {
        mFullScreen.setVisibility(GONE);
    }

    /** While casting the local extras (speed, danmaku) are off; picture-in-picture hides the bar. */
    public void setOnCasting(boolean isCast, boolean isPip) {
        mIsPip = isPip;
        mSpeed.setEnabled(!isCast);
        mDanmaku.setEnabled(!isCast);
        if (isPip) {
            mBottomContainer.setVisibility(GONE);
            mBottomProgress.setVisibility(GONE);
        }
    }

    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (mControlWrapper.isFullScreen()) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mIsVerticalScreen = false;
            mVerticalSetting.setVisibility(GONE);
            mControlWrapper.stopFullScreen();
        } else {
            startFullScreen();
        }
    }

    private void togglePlay() {
        boolean wasPlaying = mControlWrapper.isPlaying();
        mControlWrapper.togglePlay();
        if (mPlaybackStateChangeListener != null) {
            if (wasPlaying) {
                mPlaybackStateChangeListener.onPause();
            } else {
                mPlaybackStateChangeListener.onResume();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (mIsPip) {
            return;
        }
        animateVisibility(mBottomContainer, isVisible, anim);
        if (mIsShowBottomProgress) {
            mBottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mVideoProgress.setProgress(0);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mVideoProgress.setProgress(0);
                if (mPlaybackStateChangeListener != null) {
                    mPlaybackStateChangeListener.onStop();
                }
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause);
                setVisibility(VISIBLE);
                if (!mIsPip && mIsShowBottomProgress && !mControlWrapper.isShowing()) {
                    mBottomProgress.setVisibility(VISIBLE);
                }
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                mPlayButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                boolean playing = mControlWrapper.isPlaying();
                mPlayButton.setSelected(playing);
                mPlayButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mFullScreen.setSelected(true);
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            mFullScreen.setSelected(false);
            mIsVerticalScreen = false;
            mVerticalSetting.setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0) {
            mVideoProgress.setEnabled(true);
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
        } else {
            mVideoProgress.setEnabled(false);
        }
        if (mControlWrapper != null) {
            int percent = mControlWrapper.getBufferedPercentage();
            int secondary = percent >= 95 ? mVideoProgress.getMax() : percent * mVideoProgress.getMax() / 100;
            mVideoProgress.setSecondaryProgress(secondary);
            mBottomProgress.setSecondaryProgress(secondary);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        long duration = mControlWrapper.getDuration();
        long newPosition = duration * progress / mVideoProgress.getMax();
        mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        long newPosition = duration * seekBar.getProgress() / mVideoProgress.getMax();
        mControlWrapper.seekTo(newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        if (mProgressChangeListener != null) {
            mProgressChangeListener.onProgressChanged((int) newPosition);
        }
    }

    private static String speedLabel(float speed) {
        return String.format(Locale.US, "%.1fX", speed);
    }
}
