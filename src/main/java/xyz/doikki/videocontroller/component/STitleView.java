/*
 * Title bar overlay for a video controller that appears only in full screen. It starts hidden and
 * becomes visible when the player enters full screen with controls showing and unlocked. It
 * follows the controller's show and hide with an optional animation, and it hides for idle,
 * preparing, prepared, error, aborted and completed states. The back button leaves full screen
 * when an activity is found, and otherwise defers to a TitleViewCallback. attach must run before
 * the controller calls in, since every state method reads mControlWrapper, and setCallback must
 * run before back is pressed outside full screen.
 */
package xyz.doikki.videocontroller.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class STitleView extends FrameLayout implements IControlComponent {

    private final TextView mTitle;
    /**
     * Tracks window attachment: set true on attach and cleared on detach. Nothing else in this
     * class reads it.
     */
    private boolean mIsRegister;
    private final TextView mSysTime;
    private ControlWrapper mControlWrapper;
    /**
     * Container whose padding adjustView sets to keep the title clear of a display cutout.
     */
    private final LinearLayout mTitleContainer;
    private TitleViewCallback callback;

    public STitleView(@NonNull Context context) {
        this(context, null);
    }

    public STitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here with null attributes and style 0. The bar is hidden
     * from the start and shows only through full-screen, visibility or unlock events.
     */
    public STitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.social_layout_title_view, this, true);
        mTitleContainer = findViewById(R.id.title_container);
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Leaving full screen also forces portrait orientation. If no activity is found in
                // the context chain, the click goes to the callback even in full screen.
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                } else {
                    callback.onClickBack();
                }
            }
        });
        mTitle = findViewById(R.id.title);
        mSysTime = findViewById(R.id.sys_time);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen, the controller's show and hide are ignored and the bar keeps its
        // current visibility.
        if (!mControlWrapper.isFullScreen()) return;
        // Each branch checks the current visibility first, so the animation plays only on a real
        // transition and not on repeated calls with the same value.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only these states hide the bar. Playing, paused and buffering leave its visibility
        // unchanged.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                // the title may only be shown in this player state
                if (mControlWrapper.isShowing() && !mControlWrapper.isLocked()) {
                    setVisibility(VISIBLE);
                }
                // mTitle's selected flag follows full screen: true here, false in the default
                // branch.
                mTitle.setSelected(true);
                break;
            default:
                setVisibility(GONE);
                mTitle.setSelected(false);
                break;
        }
        // Runs after every player state change, so the cutout padding matches the new full-screen
        // state.
        adjustView();
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking makes the bar visible without checking full screen, and locking hides it.
        setVisibility(isLocked ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mIsRegister) {
            mIsRegister = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mIsRegister) {
            mIsRegister = false;
        }
    }

    public void setCallback(TitleViewCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Turns a battery broadcast into a drawable level. The percent is level times 100 divided by
     * scale with integer division, so level 37 of scale 100 gives 37 and level 1 of scale 3 gives
     * 33. Broadcasts without extras are ignored.
     */
    private static class BatteryReceiver extends BroadcastReceiver {

        private final ImageView pow;

        public BatteryReceiver(ImageView pow) {
            this.pow = pow;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BaseBundle bundle = intent.getExtras();
            if (bundle == null) return;
            int current = bundle.getInt(BatteryManager.EXTRA_LEVEL);// 获得当前电量
            int total = bundle.getInt(BatteryManager.EXTRA_SCALE);//获得总电量
            int percent = current * 100 / total;
            pow.getDrawable().setLevel(percent);
        }
    }

    /**
     * Does nothing without an activity or a cutout. In full screen it pads one side by the cutout
     * height: the right in reverse landscape and the left in any other requested orientation. For
     * example, a height of 80 in landscape gives padding (80, 0, 0, 0). Outside full screen the
     * padding goes back to zero.
     */
    private void adjustView() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) return;
        if (!mControlWrapper.hasCutout()) return;
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        if (mControlWrapper.isFullScreen()) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
            } else {
                mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
            }
        } else {
            mTitleContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Receives the back press whenever the bar is not leaving full screen itself.
     */
    public interface TitleViewCallback {
        /**
         * 点击返回
         */
        void onClickBack();
    }
}
