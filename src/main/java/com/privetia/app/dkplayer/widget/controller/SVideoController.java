/*
 * Gesture video controller with a lock button, a loading spinner and a 2x speed-up on long press.
 * addDefaultControlComponent builds the completion, error, prepare, title, live or on-demand
 * control, and gesture components. It must run before setThumbnail, the long-press speed indicator
 * and title callbacks take effect. Playback states drive the spinner, delaying it 700 ms when
 * seeking is allowed. Player states switch gestures, lock visibility, RxBus events, screen scale
 * and cutout margins. The lock button toggles the lock through mControlWrapper, and
 * onLockStateChanged updates the button.
 */
package com.privetia.app.dkplayer.widget.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sylatro.library.rxbus.RxBus;
import com.sylatro.library.rxbus.RxEvent;
import com.privetia.app.R;
import com.privetia.app.dkplayer.widget.component.SVodControlView;

import java.util.Objects;

import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.SErrorView;
import xyz.doikki.videocontroller.component.SGestureView;
import xyz.doikki.videocontroller.component.SPrepareView;
import xyz.doikki.videocontroller.component.STitleView;
import xyz.doikki.videocontroller.component.SocialCompleteView;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 *
 * 普通视频控制器。注意：它不是一个完善的控制器；
 * 只是在 {@link GestureVideoController} 的基础上添加了标题、返回、亮度/声音/进度调节功能。
 */
public class SVideoController extends ChangePositionGestureController implements View.OnClickListener {
    /**
     * Found in initView. Its selected state follows the lock, and while in full screen its
     * visibility follows the controls.
     */
    protected ImageView lockView;
    /**
     * Spinner from the layout, hidden by onPlayStateChanged and shown by showLoading or directly
     * while preparing or buffering.
     */
    protected ProgressBar loadingView;
    private boolean isBuffering;
    /**
     * Bound to the looper of the thread that constructs the controller. It schedules the delayed
     * spinner task.
     */
    private Handler handler = new Handler();
    /**
     * Both stay null until addDefaultControlComponent runs. setThumbnail and onLongPress check for
     * that.
     */
    private SPrepareView prepareView;
    private SGestureView gestureView;

    /**
     * Applied to the title view only inside addDefaultControlComponent, so setCallback must be
     * called first to have an effect.
     */
    private STitleView.TitleViewCallback titleCallback;


    public SVideoController(@NonNull Context context) {
        this(context, null);
    }

    public SVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.social_layout_standard_controller;
    }


    @Override
    protected void initView() {
        super.initView();
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
        loadingView = findViewById(R.id.loading);
    }
    /**
     * Static route to the private showLoading for code that holds only a controller reference.
     */
    public static void showLoadingOf(SVideoController videoController){
        videoController.showLoading();
    }

    private void showLoading(){
        loadingView.setVisibility(VISIBLE);
    }
    @Override
    public boolean onBackPressed() {
        // A locked player swallows back: it shows the controls and a tip instead of leaving full
        // screen.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), R.string.dkplayer_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        }
        if (this.mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        } else {
            return super.onBackPressed();
        }
    }

    public void addDefaultControlComponent(String title, boolean isLive) {
       boolean isLive2 =isLive;
        SocialCompleteView completeView = new SocialCompleteView(getContext());
        SErrorView errorView = new SErrorView(getContext());
        this.prepareView = new SPrepareView(getContext());
        this.prepareView.setClickStart();
        this.gestureView = new SGestureView(getContext());
        STitleView titleView = new STitleView(getContext());

        titleView.setTitle(title);
        addControlComponent(completeView, errorView, this.prepareView, titleView);
        // 判断是直播还是点播
        if (isLive2) {
            addControlComponent(new LiveControlView(getContext()));

        } else {
            addControlComponent(new SVodControlView(getContext()));
        }
        addControlComponent(gestureView);
        // Seeking by gesture is turned off for live streams.
        setCanChangePosition(!isLive2);

        if (null != titleCallback) {
            titleView.setCallback(titleCallback);
        }

        resetScreenScale();
    }

    /**
     * Sets SCREEN_SCALE_DEFAULT once the wrapper exists and reports a video size. Before that it
     * does nothing.
     */
    private void resetScreenScale() {
        // 处理视频比例的问题
        if (null != mControlWrapper && mControlWrapper.getVideoSize() != null) {
            int[] size = mControlWrapper.getVideoSize();
            if (size != null) {
                int wdth = size[0];
                int height = size[1];
                mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            }
        }
    }

    @Override
    public void onClick(View v) {
        allClick(v);

    }

    private void allClick(View v) {
        int id = v.getId();
        // Only the lock button is handled; other clicks are ignored.
        if (id == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), R.string.dkplayer_locked, Toast.LENGTH_SHORT).show();
        } else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), R.string.dkplayer_unlocked, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);

        // The speed-up applies only while playing. onTouchEvent restores 1x when the finger lifts
        // or the gesture is cancelled.
        if (mControlWrapper.isPlaying()) {
            mControlWrapper.setSpeed(2f);
            if (gestureView != null) {
                gestureView.setupForwardView(2f, true);
            }
        }
    }

    /**
     * isBuffering is set by STATE_BUFFERING and cleared by STATE_BUFFERED, STATE_ERROR and
     * STATE_IDLE. While it is set, STATE_PREPARED, STATE_PLAYING and STATE_PAUSED hide the spinner
     * but leave a pending delayed show in place.
     */
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                // Only BUFFERED and ERROR clear the flag; PREPARED, PLAYING and PAUSED keep it.
                if (playState == VideoView.STATE_BUFFERED || playState == VideoView.STATE_ERROR) {
                    isBuffering = false;
                }
                if (!isBuffering) {
                    handler.removeCallbacks(this.hideRunnable);
                }
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                lockView.setSelected(false);
                isBuffering = false;
                handler.removeCallbacks(this.hideRunnable);
                loadingView.setVisibility(GONE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // Example: BUFFERING posts the task and sets isBuffering. A BUFFERED 300 ms later
                // clears the flag and removes the task before its 700 ms pass, so the task never
                // runs. Without seeking, the spinner shows at once.
                if (getChangePosition()) {
                    // 移除当前的延迟任务，重新延迟显示加载
                    this.handler.removeCallbacks(this.hideRunnable);
                    this.hideRunnable = new SVideoHideRunnable(this);
                    this.handler.postDelayed(hideRunnable, 700);

                } else {
                    loadingView.setVisibility(VISIBLE);
                }
                if (playState == VideoView.STATE_BUFFERING) {
                    isBuffering = true;
                }
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                handler.removeCallbacks(this.hideRunnable);
                loadingView.setVisibility(GONE);
                // Completion hides the lock button and clears its selection. In full screen the
                // controls' visibility callback can show the button again.
                lockView.setVisibility(GONE);
                lockView.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Remains null until STATE_PREPARING or STATE_BUFFERING arrives with seeking enabled.
     */
    private Runnable hideRunnable;






    /**
     * PLAYER_FULL_SCREEN enables gestures and shows the lock button if the controls are visible.
     * PLAYER_NORMAL disables gestures, hides the controls and stretches the view to MATCH_PARENT.
     * Each state also sends its own RxBus event with a null payload.
     */
    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                setEnableInNormal(false);
                setGestureEnabled(false);
                this.mControlWrapper.hide();
                // Resets the controller's own size to fill its parent when leaving full screen.
                setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                lockView.setVisibility(GONE);
                RxBus.getInstance().send(RxEvent.MainEvent.PLAYER_NORMAL_EVENT, null);
                resetScreenScale();
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                setEnableInNormal(true);
                setGestureEnabled(true);
                this.mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                RxBus.getInstance().send(RxEvent.MainEvent.PLAYER_FULLSCREEN_EVENT, null);
                if (isShowing()) {
                    lockView.setVisibility(VISIBLE);
                } else {
                    lockView.setVisibility(GONE);
                }
                resetScreenScale();
                break;
        }
        // Lock button margins on cutout devices, applied after either player state. The margin is
        // 24 dp on each side, plus the cutout height in full screen. Example: an 80 px cutout with
        // 24 dp at 72 px gives 152 px left and right in full screen, and 72 px otherwise.
        if (mActivity != null && hasCutout()) {
            int orientation = mActivity.getRequestedOrientation();
            int rotation = PlayerUtils.dp2px(getContext(), 24);
            int cutOutWidth = getCutoutHeight();
            FrameLayout.LayoutParams lblp = (FrameLayout.LayoutParams) lockView.getLayoutParams();

            if (mControlWrapper.isFullScreen()){
                if (mControlWrapper.isFullScreen()){

                    lblp.setMargins(cutOutWidth+rotation, 0, cutOutWidth+rotation, 0);

                }else {
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        lblp.setMargins(rotation, 0, rotation, 0);
                    }
                }
            }else {
                lblp.setMargins(rotation, 0, rotation, 0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionMasked =  event.getAction();
        // UP and CANCEL end a long press, so playback returns to 1x and the forward indicator is
        // reset. The event still reaches the parent gesture handling.
        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            mControlWrapper.setSpeed(1f);
            gestureView.setupForwardView(1f, false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen the lock button is left alone. On show, the animation runs only if
        // the button was GONE; on hide, it always runs.
        if (mControlWrapper.isFullScreen()) {
            if (isVisible) {
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockView.startAnimation(anim);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (anim != null) {
                    lockView.startAnimation(anim);
                }
            }
        }
    }
    public void setCallback(STitleView.TitleViewCallback callback) {
        this.titleCallback = callback;
    }


    /**
     * Does nothing before addDefaultControlComponent. The thumb shows a gray placeholder until
     * Glide loads the image. Throws NullPointerException if the prepare view returns no view.
     */
    public void setThumbnail(String thumb) {
        if (prepareView != null) {
            ImageView imageView = Objects.requireNonNull(prepareView.getView()).findViewById(R.id.thumb);
            RequestBuilder<Drawable> load1 = Glide.with(imageView.getContext()).load(thumb);
            load1.apply(new RequestOptions()
                .placeholder(android.R.color.darker_gray))
                .into(imageView);
        }
    }


    /**
     * Outside full screen this does nothing; in full screen it only stops progress updates.
     */
    public void toggle() {
        if (this.mControlWrapper.isFullScreen()) {
            mControlWrapper.stopProgress();
        }
    }
}
