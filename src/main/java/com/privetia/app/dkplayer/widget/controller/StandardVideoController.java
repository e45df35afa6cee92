/*
 * Drives the standard player overlay. addDefaultControlComponent builds the title bar, bottom or
 * live controls, the prepare, error, complete or no-net views, and the casting and gesture layers,
 * and adds them to the controller; most public methods then forward to those components or to
 * mControlWrapper. Play-state callbacks manage a loading spinner and a delayed task on uiHandler,
 * and the isBuffering flag decides when that task is cancelled. Lock changes show a short text
 * that a DelayedFadeOutRunnable fades out one second later on mainHandler, guarded by
 * lockTipShown. A content observer on the system auto-rotate setting feeds
 * onOrientationLockChanged, and while casting plays, bottom-bar playback presses and playback
 * states go out over RxBus.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sylatro.library.rxbus.EventInfo;
import com.sylatro.library.rxbus.RxBus;
import com.sylatro.library.rxbus.RxEvent;
import com.privetia.app.R;
import com.privetia.app.common.CastManager;
import com.privetia.app.dkplayer.widget.component.MyDanmakuView;

import xyz.doikki.videocontroller.component.CastingView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.NoNetView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.delegate.BottomViewClickListener;
import xyz.doikki.videocontroller.delegate.PlayLoadingAnimation;
import xyz.doikki.videocontroller.delegate.VerticalSettingCallback;
import xyz.doikki.videocontroller.util.ErrorType;
import xyz.doikki.videoplayer.Common.PlayerStatusCommon;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 默认拥有手势和播放进度调整, 屏幕旋转, 返回键等功能
 */
public class StandardVideoController extends ChangePositionGestureController
        implements View.OnClickListener, OrientationLockListener {

    /**
     * Toast-style label for the locked or unlocked message; onLockStateChanged fades it in and a
     * DelayedFadeOutRunnable later fades it out.
     */
    private TextView toastText;

    /**
     * Lock toggle whose clicks go to onClick; its selected state follows the lock and is cleared
     * again on STATE_IDLE and on playback completion.
     */
    protected ImageView lockButton;

    /**
     * titleView, vodControlView, completeView, errorView and the other component fields stay null
     * until addDefaultControlComponent builds them, so the methods that use them need that call
     * first.
     */
    private TitleView titleView;

    private VodControlView vodControlView;

    private CompleteView completeView;

    private ErrorView errorView;

    /**
     * True when the next scale toggle should go to SCREEN_SCALE_CENTER_CROP. setScreenScaleType and
     * resetScreenScaleType keep it in step with the title view icon.
     */
    private Boolean normalScaleFlag = true;

    private GestureView gestureView;

    private CastingView castingView;

    private MyDanmakuView danmakuView;

    private NoNetView noNetView;

    private CompleteView.CompleteCallback completeCallback;

    private NoNetView.NoNetViewCallback noNetViewCallback;

    private ErrorView.ErrorViewCallback errorViewCallback;

    private PrepareView prepareView;

    /**
     * Set by addDefaultControlComponent; when false no PrepareView is built and this class never
     * makes the loading spinner visible.
     */
    private Boolean isOnlinePlaying = true;

    /**
     * Set by setPlayerLoading for any animation except STOP; PLAYER_NORMAL reads it to decide
     * whether to restart the NORMAL animation.
     */
    private boolean isPlayerLoading = false;

    private ProgressBar loadingProgressBar;

    private ImageView tipsStartImage;

    private TextView progressTipsText;

    private TextView progressTipsText2;

    private boolean controlsEnabled = true;

    /**
     * Last non-STOP animation passed to setPlayerLoading; a STOP call leaves it unchanged.
     */
    private PlayLoadingAnimation loadingAnimation = PlayLoadingAnimation.NORMAL;

    private LinearLayoutCompat progressTipsLayout;

    private TextView announceText;

    private PrepareView.PrepareTitleCallback prepareTitleCallback;

    private TitleView.TitleViewCallback titleViewCallback;

    private BottomViewClickListener bottomViewClickListener;

    private GestureView.GestureCallback gestureViewCallback;

    private VerticalSettingCallback verticalSettingCallback;

    private ControllerGestureCallback gestureCallback;

    private boolean isCasting = false;

    /**
     * One-shot guard so only one toast hide task is queued. It is set when the first hide is
     * scheduled and cleared by fadeOutAndUnlock and on detach.
     */
    private boolean lockTipShown = false;

    /**
     * Pending lock-toast hide task, kept so onLockStateChanged can cancel it before it queues a
     * new one.
     */
    private Runnable toastHideTask;

    /**
     * Main-looper handler for the toast hide task, created in onAttachedToWindow, so a lock toast
     * can only be scheduled after the controller is attached.
     */
    private Handler mainHandler;

    /**
     * Content observer on the system auto-rotate setting; initView registers it and only
     * unregisterOrientationReceiver removes it.
     */
    private RotationLockObserver rotationLockObserver;

    /**
     * Set on STATE_BUFFERING and cleared on STATE_BUFFERED, STATE_ERROR and STATE_IDLE. While it is
     * set, STATE_PREPARED, STATE_PLAYING and STATE_PAUSED leave the task posted in
     * STATE_PREPARING/STATE_BUFFERING pending.
     */
    private boolean isBuffering;
    /**
     * Handle to the delayed HideTaskRunnable posted on STATE_PREPARING or STATE_BUFFERING, kept so
     * that later states can cancel it.
     */
    private Runnable hideTaskRunnable;
    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the controller.
     */
    private Handler uiHandler = new Handler();

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();

        // These views come from the inflated controller layout, not from
        // addDefaultControlComponent, so they are available as soon as initView has run.
        toastText = this.findViewById(R.id.toast_tv);

        lockButton = findViewById(R.id.lock);
        lockButton.setOnClickListener(this);

        loadingProgressBar = findViewById(R.id.def_loading);
        progressTipsText = findViewById(R.id.tvProgressTips);
        progressTipsText2 = findViewById(R.id.tvProgressTips2);
        progressTipsLayout = findViewById(R.id.llProgressTips);
        // The tips layout shares this click listener, but onClick acts only on the lock id, so
        // taps on the tips do nothing here.
        progressTipsLayout.setOnClickListener(this);
        tipsStartImage = findViewById(R.id.iv_tips_start);

        announceText = findViewById(R.id.announce_tv);

        // The observer gets its own handler on the initializing thread and is registered at once,
        // so unregisterOrientationReceiver has to be called when the controller is discarded.
        Handler handler = new Handler();
        rotationLockObserver = new RotationLockObserver(handler, getContext(), this);
        registerRotationObserver();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new handler is created on each attach; onDetachedFromWindow empties its queue, which
        // drops any pending toast hide.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacksAndMessages(null);
        // Reset because the pending hide was just removed, so the first lock change after
        // reattaching schedules a fresh one.
        lockTipShown = false;
    }

    /**
     * Both fade helpers use 200 ms alpha animations. fadeIn sets VISIBLE right after starting the
     * animation, so the view shows while it animates up from transparent.
     */
    private void fadeIn(View view) {
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(200);
        view.startAnimation(alpha);
        view.setVisibility(VISIBLE);
    }

    /**
     * Visibility becomes GONE in the same call that starts the 1 to 0 animation, so layout treats
     * the view as gone immediately.
     */
    private void fadeOut(View view) {
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(200);
        view.startAnimation(alpha);
        view.setVisibility(GONE);
    }

    /**
     * Replaces the stored task reference and posts it 1000 ms out on mainHandler; the only caller,
     * onLockStateChanged, cancels the previous task first.
     */
    private void scheduleHide(View view) {
        toastHideTask = new DelayedFadeOutRunnable(this, view);
        mainHandler.postDelayed(toastHideTask, 1000);
    }

    /**
     * STATE_PREPARED, STATE_PLAYING and STATE_PAUSED fall through into the STATE_ERROR/
     * STATE_BUFFERED branch after the full-screen layout is adjusted.
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        Log.d("TAG_state", String.valueOf(playState));
        // Example for a non-live stream: STATE_BUFFERING posts the 700 ms task and sets
        // isBuffering; a following STATE_PLAYING hides the spinner but keeps the task;
        // STATE_BUFFERED then clears the flag and cancels the task.
        switch (playState) {
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
                // In full screen, the prepared, playing and paused states re-apply the vertical or
                // horizontal full-screen title and lock layout.
                if (this.mControlWrapper.isFullScreen()) {
                    switchVerticalFullScreen();
                }
                // fall through
            case VideoView.STATE_ERROR:
            case VideoView.STATE_BUFFERED:
                // STATE_BUFFERED and STATE_ERROR end buffering. The other states in this branch
                // keep the buffering flag as it is.
                if (playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_ERROR) {
                    isBuffering = false;
                }
                // While buffering, the task posted by STATE_BUFFERING survives intermediate states
                // until STATE_BUFFERED arrives.
                if (!isBuffering) {
                    uiHandler.removeCallbacks(hideTaskRunnable);
                }
                // The spinner is hidden in every state of this branch, even when the buffering
                // task is left pending.
                this.loadingProgressBar.setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                // Idle resets everything this method tracks: the lock icon selection, the
                // buffering flag, the pending task and the spinner.
                lockButton.setSelected(false);
                isBuffering = false;
                uiHandler.removeCallbacks(hideTaskRunnable);
                this.loadingProgressBar.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // When position changes are allowed, the spinner is not shown directly. Any
                // earlier task is cancelled first so at most one is pending, and a new
                // HideTaskRunnable is posted 700 ms out.
                if (getChangePosition()) {
                    uiHandler.removeCallbacks(hideTaskRunnable);
                    hideTaskRunnable = new HideTaskRunnable(this);
                    uiHandler.postDelayed(hideTaskRunnable, 700);
                } else {
                    if (isOnlinePlaying) this.loadingProgressBar.setVisibility(VISIBLE);
                }

                // Only STATE_BUFFERING sets the flag; STATE_PREPARING leaves it as it was.
                if (playState == VideoView.STATE_BUFFERING) isBuffering = true;
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion hides the spinner and the lock button and clears the lock icon's
                // selection.
                uiHandler.removeCallbacks(hideTaskRunnable);
                this.loadingProgressBar.setVisibility(GONE);
                lockButton.setVisibility(GONE);
                lockButton.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            // PLAYER_NORMAL makes the controller fill its parent and hides the lock. It restarts
            // the NORMAL loading animation only if online loading was active.
            case VideoView.PLAYER_NORMAL:
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                setLayoutParams(params);
                lockButton.setVisibility(GONE);
                toastText.setPadding(20, 10, 20, 10);
                if (isPlayerLoading && isOnlinePlaying) {
                    setPlayerLoading(PlayLoadingAnimation.NORMAL);
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // In full screen the lock button follows the controller's current visibility.
                if (isShowing()) {
                    lockButton.setVisibility(VISIBLE);
                } else {
                    lockButton.setVisibility(GONE);
                }
                break;
        }
        // Cutout handling runs after either branch, and for any other player state too, using the
        // activity's requested orientation to place the lock away from the cutout.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int dp26 = PlayerUtils.dp2px(getContext(), 26);
            int cutoutHeight = getCutoutHeight();
            // Only these three requested orientations change the margins; any other value, such as
            // a sensor-driven one, leaves the lock where it was.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                FrameLayout.LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
                lockLayoutParams.setMargins(dp26, 0, 0, 0);
                mControlWrapper.isFullScreen();
                toastText.setPadding(20, 10, 20, 10);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
                // Landscape insets both sides by 26 dp plus the cutout height; with 26 dp at 52 px
                // and an 80 px cutout, each margin is 132 px.
                lockLayoutParams.setMargins(dp26 + cutoutHeight, 0, dp26 + cutoutHeight, 0);
                toastText.setPadding(20, 10, 20, 10);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
                // Reverse landscape uses a fixed 142 px left margin and 26 dp on the right,
                // without adding the cutout height.
                lockLayoutParams.setMargins(142, 0, dp26, 0);
                toastText.setPadding(20, 10, 20, 10);
            }
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            lockButton.setSelected(true);
            toastText.setText(R.string.dkplayer_locked);
        } else {
            lockButton.setSelected(false);
            toastText.setText(R.string.dkplayer_unlocked);
        }
        toastText.setVisibility(VISIBLE);
        fadeIn(toastText);
        // Example: locking at t=0 schedules a hide for t=1000 ms. Unlocking at t=400 only swaps
        // the text and fades it in again, so the toast still disappears at t=1000, and the guard
        // resets then.
        if (!lockTipShown) {
            lockTipShown = true;
            if (toastHideTask != null) {
                mainHandler.removeCallbacks(toastHideTask);
            }
            scheduleHide(toastText);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The lock button is managed here only in full screen; in normal mode this method leaves
        // it untouched.
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                // Checking for GONE first avoids replaying the show animation on a lock that is
                // already visible.
                if (lockButton.getVisibility() == GONE) {
                    lockButton.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockButton.startAnimation(anim);
                    }
                }
            } else {
                lockButton.setVisibility(GONE);
                if (anim != null) {
                    lockButton.startAnimation(anim);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    public boolean onBackPressed() {
        // While locked, back is consumed: the controls reappear and a hint toast is shown, so back
        // never leaves the locked screen.
        if (isLocked()) {
            // when is locked, tap to show lock button
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (mControlWrapper.isFullScreen()) {
            // In full screen, back exits full screen and returns stopFullScreen's result instead
            // of passing the press on.
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    public void setTitle(String title) {
        // An empty title keeps the current one.
        if (title.isEmpty()) {
            return;
        }
        titleView.setTitle(title);
    }

    public void updateCastingProgress(int currentPosition, int length) {
        // Lets casting progress drive the bottom seek bar, passing position and length straight
        // through.
        vodControlView.setProgress(currentPosition, length);
    }

    public boolean getTipVisibility() {
        return vodControlView.getTipsVisibility();
    }

    /**
     * The component callback setters (title, bottom bar, gesture view, prepare, vertical setting,
     * complete, no-net, error) only store the listener; addDefaultControlComponent hands them to
     * the components, so they must be set before it runs.
     */
    public void setCallback(TitleView.TitleViewCallback callback) {
        titleViewCallback = callback;
    }

    public void setBottomViewCallback(BottomViewClickListener callback) {
        bottomViewClickListener = callback;
    }

    public void setGestureCallback(GestureView.GestureCallback callback) {
        gestureViewCallback = callback;
    }

    public void setErrorText(String message, ErrorType errorType) {
        errorView.setTvError(message, errorType);
    }

    public void setPrepareCallback(PrepareView.PrepareTitleCallback callback) {
        prepareTitleCallback = callback;
    }

    public void setVerticalSettingCallback(VerticalSettingCallback callback) {
        verticalSettingCallback = callback;
    }

    /**
     * Unlike the component callbacks, this one is read on every touch and long press, so it takes
     * effect at once and has to be set before touches arrive.
     */
    public void setControllerGestureCallback(ControllerGestureCallback callback) {
        gestureCallback = callback;
    }

    /**
     * Forces SCREEN_SCALE_DEFAULT and resets the flag so the next toggle goes to
     * SCREEN_SCALE_CENTER_CROP.
     */
    public void resetScreenScaleType() {
        normalScaleFlag = true;
        mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        titleView.switchScaleType(normalScaleFlag);
    }

    /**
     * Enters full screen first, then applies SCREEN_SCALE_CENTER_CROP.
     */
    public void toggle() {
        vodControlView.startFullScreen();
        normalScaleFlag = false;
        mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        titleView.switchScaleType(normalScaleFlag);
    }

    public void restartPlay() {
        mControlWrapper.replay(true);

    }

    public void setDanmakuControl() {
        vodControlView.setDanmakuControl();
    }

    public void setPipTipShowHide(Boolean show) {
        vodControlView.showHideTips(show);
    }

    public void resetAllSetting(Boolean show) {
        // true hides the bottom bar, title and lock; false restores only the bottom bar and title,
        // leaving the lock to onVisibilityChanged and onPlayerStateChanged.
        if (show) {
            vodControlView.setVisibility(GONE);
            titleView.setVisibility(GONE);
            lockButton.setVisibility(GONE);
        } else {
            vodControlView.setVisibility(VISIBLE);
            titleView.setVisibility(VISIBLE);
        }
    }

    public void hideAnnounce(boolean isShowAnimation) {
        // Both branches end with the view GONE; the false branch also plays the 200 ms fade-out
        // animation.
        if (isShowAnimation) {
            announceText.setVisibility(GONE);
        } else {
            announceText.setVisibility(GONE);
            fadeOut(announceText);
        }
    }

    public void showAnnounce() {
        announceText.setVisibility(VISIBLE);
        // bringToFront moves the announcement above the other children so that later components do
        // not cover it.
        announceText.bringToFront();
        fadeIn(announceText);
    }

    public void isHardwareAccelerate(Boolean isTrue) {
    }

    public void stopToggle() {
        stopFullScreen();
    }

    public boolean getIsVertical() {
        return vodControlView.getIsVerticalScreen();
    }

    public Float getSpeed() {
        return mControlWrapper.getSpeed();
    }

    @Override
    public void onOrientationLockChanged(boolean isLock) {
        Log.d("TAG_lock", String.valueOf(isLock));
        // In vertical mode the orientation setting is left alone; otherwise sensor orientation is
        // enabled exactly when isLock is false.
        if (!getIsVertical()) {
            setEnableOrientation(!isLock);
        }
    }

    public void setSpeed(Float speedNum, Boolean isFirst) {
        vodControlView.setSpeedText(speedNum, isFirst);
    }

    public void unregisterOrientationReceiver() {
        // Removes the observer registered in initView; nothing else in this class unregisters it.
        getContext().getContentResolver().unregisterContentObserver(rotationLockObserver);
    }

    private void showLoadingView() {
        // Reached from other classes through showLoadingViewStatic; offline playback keeps the
        // spinner hidden.
        if (isOnlinePlaying) this.loadingProgressBar.setVisibility(VISIBLE);
    }

    // 注册方向监听
    private void registerRotationObserver() {
        Uri rotationSetting = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
        // notifyForDescendants is false, so only changes to the auto-rotate setting URI itself
        // reach the observer.
        getContext().getContentResolver().registerContentObserver(rotationSetting, false, rotationLockObserver);
    }

    public void setPlayerLoading(PlayLoadingAnimation animation) {
        // STOP only clears isPlayerLoading and keeps the last animation; other values are stored
        // and forwarded to the PrepareView, which exists only for online playback.
        if (animation == PlayLoadingAnimation.STOP) {
            isPlayerLoading = false;
        } else {
            loadingAnimation = animation;
            isPlayerLoading = true;
            if (prepareView != null) {
                prepareView.setLoadingImage(animation);
            }
        }
    }

    public void setPlayerTips(PlayLoadingAnimation playLoadingAnimation, String msg, String type, Integer retryCount) {
        vodControlView.handleProgressTip(playLoadingAnimation, msg, type, retryCount);
    }

    public boolean isVideoLandscape() {
        int[] videoSize = mControlWrapper.getVideoSize();
        // Expects a two-element width and height array: {1920, 1080} is landscape, {1080, 1080} is
        // not, and a null or differently sized array gives false.
        if (videoSize != null && videoSize.length == 2) {
            return videoSize[0] > videoSize[1];
        }
        return false;

    }

    public void setNormalScreenScale() {
        // Applies CENTER_CROP without updating normalScaleFlag or the title icon, so the next
        // setScreenScaleType still toggles from the flag's last value.
        mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
    }

    public void showCompleteView() {
        completeView.showCompleteView();
    }

    public void setCompleteCallback(CompleteView.CompleteCallback callback) {
        completeCallback = callback;
    }

    public void switchVerticalToFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Acts only when an Activity can be found from the context and is not finishing; it then
        // forces landscape and sets 142 px lock margins on both sides.
        if (activity != null && !activity.isFinishing()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
            lockLayoutParams.setMargins(142, 0, 142, 0);
            titleView.switchVerticalFullScreen();
            titleView.adjustFullScreenTitleView();
        }
    }

    public void switchVerticalFullScreen() {
        // getIsVertical comes from the bottom bar: a horizontal layout gets 142 px lock margins,
        // and a vertical one gets 30 px on both sides.
        if (!getIsVertical()) {
            titleView.switchVerticalFullScreen();
            LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
            lockLayoutParams.setMargins(142, 0, 142, 0);

        } else {
            titleView.adjustVerticalTitleView();

            LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
            lockLayoutParams.setMargins(30, 0, 30, 0);
        }
    }

    public void stopLoadingFullScreen() {
        stopFullScreen();
    }

    public void sendDanmakuText(String msg) {
        danmakuView.addDanmaku(msg, true);
    }

    public void setNoNetViewCallback(NoNetView.NoNetViewCallback callback) {
        noNetViewCallback = callback;
    }

    public void showTitleView(boolean show) {
        titleView.showHideTitleViewByBottomView(show);
    }

    public void hideFullScreenButton() {
        vodControlView.hideFullScreenButton();
    }

    public void adjustVerticalTitleView() {
        vodControlView.switchVerticalFullScreen();
        LayoutParams lockLayoutParams = (LayoutParams) lockButton.getLayoutParams();
        // Unlike switchVerticalFullScreen, only the left margin becomes 30 px and the right margin
        // is set to 0.
        lockLayoutParams.setMargins(30, 0, 0, 0);
    }

    public Long getTotalDuration() {
        return mControlWrapper.getDuration();
    }

    public Long getCurrentPosition() {
        return mControlWrapper.getCurrentPosition();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // A long press is ignored while locked or not playing; otherwise the base handling runs
        // first, then the gesture callback, which has to be set beforehand.
        if (!isLocked() && mControlWrapper.isPlaying()) {
            super.onLongPress(e);
            gestureCallback.onLongPlayback(e);
        }
    }

    public boolean isOnCasting() {
        return isCasting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Locked touches skip the callback but still reach the base gesture handling, whose result
        // is returned.
        if (!isLocked()) {
            gestureCallback.onTouchEvent(e);
        }

        return super.onTouchEvent(e);
    }

    public void setOnCasting(boolean isCast, boolean isPip) {
        // The flag is stored even before the bottom bar exists; the bottom bar only hears about it
        // if it has already been built.
        isCasting = isCast;
        if (vodControlView != null) vodControlView.setOnCasting(isCast, isPip);
    }

    public interface ControllerGestureCallback {
        void onTouchEvent(MotionEvent e);

        void onLongPlayback(MotionEvent e);
    }

    public void fullScreenRefresh() {
        errorView.fullScreenRefresh();
    }

    public void setErrorViewCallback(ErrorView.ErrorViewCallback callback) {
        errorViewCallback = callback;
    }

    /**
     * It toggles between SCREEN_SCALE_DEFAULT and SCREEN_SCALE_CENTER_CROP only when the configured
     * default is SCREEN_SCALE_DEFAULT. Otherwise it always falls back to SCREEN_SCALE_DEFAULT.
     */
    public void setScreenScaleType() {
        // Example with a configured default of SCREEN_SCALE_DEFAULT: flag true gives CENTER_CROP
        // and flag false; the next call gives DEFAULT and flag true. With any other configured
        // default, every call gives DEFAULT.
        if (VideoViewManager.getConfig().mScreenScaleType == VideoView.SCREEN_SCALE_DEFAULT && normalScaleFlag) {
            normalScaleFlag = false;
            mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        } else {
            normalScaleFlag = true;
            mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        }
        titleView.switchScaleType(normalScaleFlag);
    }

    public void showNoNetView() {
        noNetView.showNonetView();
    }

    public int[] getVideoSize() {
        return mControlWrapper.getVideoSize();
    }

    public void setMobileAlert(String message) {
        // Empty messages are ignored, so no mobile-data alert is shown for them.
        if (!message.isEmpty()) {
            titleView.showMobileAlert(message);
        }
    }

    /**
     * 添加各种播放状态对应的View
     */
    public void addDefaultControlComponent(String title, boolean isLive, boolean isOnlinePlaying) {
        // Depends on the callback setters having run; every component field and isOnlinePlaying
        // are set here.
        this.isOnlinePlaying = isOnlinePlaying;
        completeView = new CompleteView(getContext());
        castingView = new CastingView(getContext());
        gestureView = new GestureView(getContext());
        errorView = new ErrorView(getContext());
        noNetView = new NoNetView(getContext());
        // The PrepareView exists only for online playback, so prepareView stays null offline and
        // setPlayerLoading skips it.
        if (isOnlinePlaying) {
            prepareView = new PrepareView(getContext());
        }

        // The error callback is attached only for online playback.
        if (isOnlinePlaying && errorViewCallback != null) {
            errorView.setCallback(errorViewCallback);
        }
        if (isOnlinePlaying) {
            if (prepareTitleCallback != null) {
                prepareView.setCallback(prepareTitleCallback);
            }
            prepareView.setClickStart();
        } else {
            if (noNetViewCallback != null) {
                noNetView.setCallback(noNetViewCallback);
            }
        }

        if (gestureViewCallback != null) {
            gestureView.setCallback(gestureViewCallback);
        }

        // The bottom bar is built and wired even for live streams, where a LiveControlView is
        // added in its place.
        vodControlView = new VodControlView(getContext());
        danmakuView = new MyDanmakuView(getContext());
        titleView = new TitleView(getContext());
        if (titleViewCallback != null) {
            titleView.setCallback(titleViewCallback);
        }
        if (bottomViewClickListener != null) {
            vodControlView.setCallback(bottomViewClickListener);
        }
        if (verticalSettingCallback != null) {
            vodControlView.setVerticalSettingCallback(verticalSettingCallback);
        }
        if (completeCallback != null) {
            completeView.setCallback(completeCallback);
        }

        if (noNetViewCallback != null) noNetView.setCallback(noNetViewCallback);

        // 播放完成已经错误界面按顺序放置
        titleView.setTitle(title);
        if (isOnlinePlaying) {
            // Offline playback replaces the error and prepare views with the no-net view.
            this.addControlComponent(completeView, errorView, prepareView, titleView);
        } else {
            this.addControlComponent(noNetView, completeView, titleView);
        }
        titleView.setOnlinePlaying(isOnlinePlaying);
        // Casting, the play controls and the gesture layer are added after the state views.
        this.addControlComponent(castingView);
        this.addControlComponent(isLive ? new LiveControlView(getContext()) : vodControlView);
        this.addControlComponent(gestureView);
        // Live streams disable position changes, so STATE_PREPARING and STATE_BUFFERING show the
        // spinner immediately.
        setCanChangePosition(!isLive);
        setEnableInNormal(true);
        // The casting view is then moved to index 0 of its parent so that it draws beneath the
        // other children.
        ViewGroup groupParent = (ViewGroup) castingView.getParent();
        if (groupParent != null) {
            groupParent.removeView(castingView);
        }
        groupParent.addView(castingView, 0);
        castingView.setOnClickListener(new CastingClickListener(this));

        if (vodControlView != null) {
            // Pause, resume and stop presses on the bottom bar are mirrored to RxBus as cast
            // events only while CastManager reports casting playback.
            vodControlView.setOnProgressChangeListener(new ProgressChangeListener());
            vodControlView.setOnPlaybackStateChangeListener(new VodControlView
                    .OnPlaybackStateChangeListener() {
                {
                }

                @Override
                public void onPause() {
                    if (CastManager.isPlaying()) {
                        RxBus.getInstance().send(RxEvent.MainEvent.CAST_PAUSE, null);
                    }
                }

                @Override
                public void onResume() {
                    if (CastManager.isPlaying()) {
                        RxBus.getInstance().send(RxEvent.MainEvent.CAST_RESUME, null);
                    }
                }

                @Override
                public void onStop() {
                    if (CastManager.isPlaying()) {
                        RxBus.getInstance().send(RxEvent.MainEvent.CAST_STOP, null);
                    }
                }
            });
        }


    }

    public void showCasting(boolean isCasting, String deviceName) {
        Log.d("LOGCAT", "showCasting:" + isCasting);
        // Updates the shared PlayerStatusCommon cast flag, the casting overlay, the title's
        // casting indicator and the device label; the label lookup needs castingView from
        // addDefaultControlComponent.
        PlayerStatusCommon.setOnCast(isCasting);
        if (castingView != null) {
            castingView.setVisibility(isCasting ? VISIBLE : GONE);
        }
        if (titleView != null) {
            titleView.showCasting(isCasting);
        }
        TextView castView = castingView.getView().findViewById(R.id.castingDeviceText);
        castView.setText(deviceName);

    }

    public void changeCastingBg(boolean fullScreen) {
        TextView textView = castingView.getView().findViewById(R.id.castingDeviceText);
        // INVISIBLE keeps the label's layout space, so the casting layout does not shift when full
        // screen toggles.
        textView.setVisibility(fullScreen ? INVISIBLE : VISIBLE);
    }

    private static void sendPlaybackEvent(int currentState) {
        // The state number is sent as a decimal string under event id 120, so 3 becomes "3";
        // nothing is sent unless casting playback is active.
        String playerState = "" + currentState;
        if (CastManager.isPlaying()) {
            RxBus.getInstance().send(120, new EventInfo(playerState));
        }
    }

    public static void postPlaybackEvent(int currentState) {
        // These static helpers let runnables and listeners elsewhere in the package reach private
        // members of a given controller.
        sendPlaybackEvent(currentState);
    }

    public static void showLoadingViewStatic(StandardVideoController standardVideoController) {
        standardVideoController.showLoadingView();
    }

    public static void toggleControllerVisibility(StandardVideoController controller, View view) {
        controller.toggleShowState(view);
    }

    private void toggleShowState(View view) {
        // The view argument is unused; visibility toggles through the control wrapper.
        mControlWrapper.toggleShowState();
    }

    public static void fadeOutAndClearFlag(StandardVideoController controller, View view) {
        controller.fadeOutAndUnlock(view);
    }

    private void fadeOutAndUnlock(View view) {
        // Called through DelayedFadeOutRunnable: after the fade, the guard is cleared so the next
        // lock change schedules a new hide.
        fadeOut(view);
        lockTipShown = false;
    }
}
